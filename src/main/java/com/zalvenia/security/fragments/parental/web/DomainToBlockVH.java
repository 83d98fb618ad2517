/*
 * Row view holder for a blocked domain; it hands the generated binding to BaseViewHolder, which
 * callers reach through layout().
 */
package com.zalvenia.security.fragments.parental.web;

import com.zalvenia.security.databinding.ItemDomainToBlockBinding;
import com.zalvenia.security.ui.BaseViewHolder;

public class DomainToBlockVH extends BaseViewHolder<ItemDomainToBlockBinding> {

    public DomainToBlockVH(ItemDomainToBlockBinding binding) {
        super(binding);
    }
}
