/*
 * Ties fragment_blacklist_main to FragmentBlacklistMainBinding. The public constructor has
 * mapBindings fill an eight-slot array: the FrameLayout root goes in slot 0 and the seven
 * identified views in slots 1–7. The private constructor casts each slot to its view type, hands
 * them to the parent, and marks everything dirty. No data variables or observed fields exist, so
 * executeBindings only resets the dirty flag.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvenia.security.R;

public class FragmentBlacklistMainBindingImpl extends FragmentBlacklistMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the views' order in the layout. The seven ids take slots 1–7 and the root
        // takes slot 0, which is why 8 is passed at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controls, 1);
        sViewsWithIds.put(R.id.toggle_container, 2);
        sViewsWithIds.put(R.id.toggle, 3);
        sViewsWithIds.put(R.id.total_contacts, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.no_entries, 6);
        sViewsWithIds.put(R.id.add, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public FragmentBlacklistMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBlacklistMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (add, controls, noEntries, recycler,
        // toggle, toggleContainer, totalContacts), so the add button from slot 7 comes first. Each
        // cast must match that view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and setting it makes hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
