/*
 * Wraps a data-binding object as a RecyclerView row: the binding's root becomes the item view, and
 * layout() returns the binding for typed access.
 */
package com.zalvenia.security.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder
{
    private T layout;


    public BaseViewHolder(T layout)
    {
        super(layout.getRoot());
        this.layout = layout;
    }

    public T layout() { return layout; }


}
