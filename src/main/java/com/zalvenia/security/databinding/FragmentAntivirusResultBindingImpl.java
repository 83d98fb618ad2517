/*
 * Builds the result screen's binding from an inflated view tree: mapBindings walks the tree into a
 * nine-slot array, the private constructor casts each slot into the parent's fields, tags the root
 * and marks itself dirty. No variable or observed field is handled here, so mDirtyFlags only
 * records whether a rebind is pending. executeBindings does nothing except clear that flag.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class FragmentAntivirusResultBindingImpl extends FragmentAntivirusResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to the slot that mapBindings fills for that view, with slot 0
        // reserved for the root. The constructor casts by the same numbers, for example
        // threats_icon → 1 → bindings[1] → threatsIcon, so a renumbered id must change in both
        // places or the wrong view, or a ClassCastException, results.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.threats_icon, 1);
        sViewsWithIds.put(R.id.icon_ok, 2);
        sViewsWithIds.put(R.id.threat_status, 3);
        sViewsWithIds.put(R.id.status1, 4);
        sViewsWithIds.put(R.id.scanned_files_number, 5);
        sViewsWithIds.put(R.id.status2, 6);
        sViewsWithIds.put(R.id.threats_number, 7);
        sViewsWithIds.put(R.id.done, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAntivirusResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAntivirusResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[7]
            );
        // Slot 0 is the root FrameLayout; its layout-marker tag is cleared, and setRootTag then
        // links the root to this binding so a later bind on it can find this instance.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty bit plus requestRebind make hasPendingBindings return true right after
        // construction, until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for every variableId and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
