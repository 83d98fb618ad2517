/*
 * Builds the scanner-progress binding: mapBindings fills a seven-slot array from the inflated
 * tree, and the private constructor casts slots 1 to 6 into the parent's fields. Slot 0, a
 * ScrollView, is kept as mboundView0. The root is then tagged with this binding and marked dirty.
 * No variable or observed field is handled here, so the dirty flag only tracks a pending rebind,
 * and executeBindings just clears it.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class FragmentAntivirusScannerProgressBindingImpl extends FragmentAntivirusScannerProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are array slots, and the constructor casts by the same numbers, for example
        // progress → 2 → bindings[2] → progress; slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.percent, 3);
        sViewsWithIds.put(R.id.file_numbers, 4);
        sViewsWithIds.put(R.id.now_scanning, 5);
        sViewsWithIds.put(R.id.stop, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAntivirusScannerProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAntivirusScannerProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvenia.security.ui.WhiteTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.brkckr.circularprogressbar.CircularProgressBar) bindings[2]
            , (android.widget.Button) bindings[6]
            );
        // The cast to ScrollView requires the layout's top-level element to be a ScrollView;
        // clearing its marker tag and then calling setRootTag lets a later bind on the root find
        // this instance.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty bit set here keeps hasPendingBindings true until executeBindings clears it.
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
     * Accepts any variableId, keeps nothing and always reports true.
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
