/*
 * Binds each VirusResult in a shared list to a threat row. A file threat gets a checkbox showing
 * its checked flag, and an APK threat gets a button instead. The click listener is attached once
 * per holder in onCreateViewHolder. It reads the row position from the root view's tag, which
 * onBindViewHolder sets, reports that position to the listener, and then redraws the row.
 */
package com.zalvenia.security.fragments.antivirus.result;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ItemThreatBinding;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;

import java.util.List;

public class ThreatsAdapter
        extends RecyclerView.Adapter<ThreatVH> {
    /**
     * The caller's list instance, not a copy; changes the fragment makes show up at the next bind.
     */
    public List<VirusResult> list;
    private final IThreatClickListener threatClickListener;

    public ThreatsAdapter(List<VirusResult> list, IThreatClickListener
            threatClickListener) {
        this.list = list;
        this.threatClickListener = threatClickListener;
    }

    @NonNull
    @Override
    public ThreatVH onCreateViewHolder(@NonNull ViewGroup parent,
                                       int viewType) {
        ItemThreatBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_threat, parent, false);
        // The row's position is stored as the root view's tag in onBindViewHolder
        binding.getRoot().setOnClickListener(v -> {
            int n = (Integer) v.getTag();
            threatClickListener.onThreatClick(n);
            // Redrawn after the listener runs, so the checkbox reflects the flag the listener just
            // flipped.
            notifyItemChanged(n);
        });
        return new ThreatVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ThreatVH holder, int position) {
        VirusResult v = list.get(position);
        holder.layout().getRoot().setTag(position);
        holder.layout().name.setText(v.getVirusSgnature().virusName);
        // APK rows hide the checkbox, so their checked flag is never shown.
        if (v.isAPK) {
            holder.layout().checkbox.setVisibility(View.GONE);
            holder.layout().button.setVisibility(View.VISIBLE);
        } else {
            holder.layout().checkbox.setVisibility(View.VISIBLE);
            holder.layout().checkbox.setChecked(v.checked);
            holder.layout().button.setVisibility(View.GONE);
        }
        Resources resources = holder.layout().getRoot().getResources();
        // The drawable is found by name; for example, a riskType of 2 looks up threat_level_2.
        // getIdentifier returns 0 when no such drawable exists.
        int drawable = resources.getIdentifier("threat_level_" +
                        v.getVirusSgnature().riskType,
                "drawable", holder.layout().getRoot().getContext().getPackageName());
        holder.layout().threatLevel.setImageResource(drawable);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the adapter position taken from the row's tag.
     */
    public interface IThreatClickListener {
        void onThreatClick(int position);
    }
}
