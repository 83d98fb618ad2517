/*
 * Holds a row's data binding, so the adapter reaches the row views through layout() instead of
 * looking each one up.
 */
package com.zalvenia.security.fragments.memory.result;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.databinding.ItemMemoryBinding;

public class MemoryVH extends RecyclerView.ViewHolder {

    private final ItemMemoryBinding layout;

    public MemoryVH(@NonNull ItemMemoryBinding layout) {
        super(layout.getRoot());
        this.layout = layout;
    }

    public ItemMemoryBinding layout() {
        return layout;
    }

}
