/*
 * Shows the user's own blocked domains in a RecyclerView, one item_domain_to_block row per
 * DomainToBlock, and passes delete taps to the listener as domain ids. setList replaces the whole
 * list and redraws it.
 */
package com.zalvenia.security.fragments.parental.web;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ItemDomainToBlockBinding;

import java.util.List;

public class OwnFilterListAdapter extends RecyclerView.Adapter<DomainToBlockVH> {

    private final IOnBlockedDomainClick clickListener;
    private List<DomainToBlock> list;

    public OwnFilterListAdapter(List<DomainToBlock> list, IOnBlockedDomainClick clickListener) {
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DomainToBlockVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDomainToBlockBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_domain_to_block, parent, false);
        return new DomainToBlockVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DomainToBlockVH holder, int position) {
        DomainToBlock item = list.get(position);
        holder.layout().name.setText(item.getName());
        // The id is also kept as a tag on the name view; the delete handler captures the bound
        // item, so it reports that row's id.
        holder.layout().name.setTag(item.getId());
        holder.layout().delete.setOnClickListener(v -> clickListener.onDeleteClick(item.getId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<DomainToBlock> list) {
        this.list = list;
        // Every row is rebound, because the adapter keeps no record of which entries changed.
        notifyDataSetChanged();
    }
}
