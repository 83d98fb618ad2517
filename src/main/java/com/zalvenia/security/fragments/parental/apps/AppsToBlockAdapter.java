/*
 * Shows the apps that can be blocked, each row with a label, an icon and a checkbox for its
 * blocking flag. A click on the checkbox or on the row flips that item's flag in the given list in
 * place. It then calls the listener with the position, so the owner can persist the list.
 */
package com.zalvenia.security.fragments.parental.apps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ItemAppToBlockBinding;

import java.util.List;

public class AppsToBlockAdapter extends RecyclerView.Adapter<AppToBlockVH> {
    private List<AppToBlockItem> list;
    private final IOnAppToBlockClick clickListener;

    public AppsToBlockAdapter(List<AppToBlockItem> list, IOnAppToBlockClick clickListener) {
        this.list = list;
        this.clickListener = clickListener;
    }

    @Override
    public AppToBlockVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppToBlockBinding layout = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_to_block, parent, false);
        return new AppToBlockVH(layout);
    }

    @Override
    public void onBindViewHolder(AppToBlockVH holder, int position) {
        AppToBlockItem item = list.get(position);
        holder.layout().name.setText(item.getLabel());
        holder.layout().icon.setImageDrawable(item.getIcon());
        holder.layout().checkbox.setChecked(item.isBlocking());
        // A checkbox click has already toggled the checkbox itself, so only the item is flipped
        // here. The position captured at bind time is used.
        holder.layout().checkbox.setOnClickListener(view -> {
            this.list.get(position).setBlocking(!this.list.get(position).isBlocking());
            clickListener.onClick(position);
        });
        // A click on the rest of the row flips the item and then sets the checkbox to match, since
        // the checkbox did not toggle itself.
        holder.layout().getRoot().setOnClickListener(view -> {
            this.list.get(position).setBlocking(!this.list.get(position).isBlocking());
            clickListener.onClick(position);
            holder.layout().checkbox.setChecked(this.list.get(position).isBlocking());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return this.list == null ? 0 : this.list.size();
    }

    public interface IOnAppToBlockClick {
        void onClick(int position);
    }
}
