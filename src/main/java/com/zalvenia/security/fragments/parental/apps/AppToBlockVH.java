/*
 * Holds one bound row of the app blocking list; the adapter reaches the row's views through the
 * inherited layout() accessor.
 */
package com.zalvenia.security.fragments.parental.apps;

import com.zalvenia.security.databinding.ItemAppToBlockBinding;
import com.zalvenia.security.ui.BaseViewHolder;

public class AppToBlockVH extends BaseViewHolder<ItemAppToBlockBinding> {
    public AppToBlockVH(ItemAppToBlockBinding layout) {
        super(layout);
    }
}
