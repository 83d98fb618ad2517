/*
 * Binds each CacheEntityItem to an item_memory row that shows its checkbox, name, optional icon
 * and readable size. A checkbox click writes the new state straight into the item and then calls
 * the listener. The owner can then recompute the checked total from the same list.
 */
package com.zalvenia.security.fragments.memory.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ItemMemoryBinding;
import com.zalvenia.security.utils.FileUtils;

import java.util.List;

public class MemoryAdapter extends RecyclerView.Adapter<MemoryVH> {

    @NonNull
    public List<CacheEntityItem> list;
    private final IOnMemoryClick listener;

    public MemoryAdapter(@NonNull List<CacheEntityItem> list, IOnMemoryClick listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MemoryVH onCreateViewHolder(@NonNull ViewGroup parent,
                                       int viewType) {
        ItemMemoryBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
              R.layout.item_memory,
              parent,
              false);
        return new MemoryVH(b);
    }

    @Override
    public void onBindViewHolder(@NonNull MemoryVH holder, int position) {
        CacheEntityItem item = list.get(position);

        // Each bind sets the checkbox from the item, so a recycled row never keeps the previous
        // item's state.
        holder.layout().checkbox.setChecked(item.checked);

        holder.layout().name.setText(item.name);

        if (item.icon != null) {
            holder.layout().icon.setImageDrawable(item.icon);
            holder.layout().icon.setVisibility(View.VISIBLE);
        } else {
            // Rows without an icon, such as thumbnails and downloads, hide the icon view so it
            // can't keep a recycled image.
            holder.layout().icon.setVisibility(View.GONE);
        }

        holder.layout().size.setText(FileUtils.readableSize(item.cacheSize));

        // The listener is replaced on each bind and captures this item, so clicks go to the item
        // now shown.
        holder.layout().checkbox.setOnClickListener(v -> {
            item.checked = holder.layout().checkbox.isChecked();
            listener.onClick();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
