/*
 * Holds one threat row's data binding so the adapter can reach its views.
 */
package com.zalvenia.security.fragments.antivirus.result;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.databinding.ItemThreatBinding;

public class ThreatVH
        extends RecyclerView.ViewHolder {
    /**
     * Bound once, when the holder is created; the adapter reuses it on every rebind.
     */
    private final ItemThreatBinding layout;

    public ThreatVH(@NonNull ItemThreatBinding layout) {
        super(layout.getRoot());
        this.layout = layout;
    }

    public ItemThreatBinding layout() {
        return layout;
    }
}
