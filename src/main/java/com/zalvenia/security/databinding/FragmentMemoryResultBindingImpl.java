/*
 * Concrete binding for fragment_memory_result with no variables, expressions or includes, so it
 * only locates views and keeps one refresh bit. The static id table assigns slots 1 to 8 to the
 * named views, and mapBindings fills a 9-slot array with the outer FrameLayout at slot 0. The
 * private constructor casts each slot to the type the superclass expects. invalidateAll sets the
 * bit, and executeBindings only clears it.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMemoryResultBindingImpl extends FragmentMemoryResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are what the constructor indexes by, for example total_size is slot 2
        // and reaches the totalSize field; changing one side without the other would assign the
        // wrong view.
        sViewsWithIds.put(com.zalvenia.security.R.id.container, 1);
        sViewsWithIds.put(com.zalvenia.security.R.id.total_size, 2);
        sViewsWithIds.put(com.zalvenia.security.R.id.name, 3);
        sViewsWithIds.put(com.zalvenia.security.R.id.current_size, 4);
        sViewsWithIds.put(com.zalvenia.security.R.id.recycler, 5);
        sViewsWithIds.put(com.zalvenia.security.R.id.bottom, 6);
        sViewsWithIds.put(com.zalvenia.security.R.id.clean, 7);
        sViewsWithIds.put(com.zalvenia.security.R.id.cancel, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMemoryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the eight id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMemoryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, alphabetical by field, so slots are
        // taken out of order: bottom is 6, cancel 8, clean 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[4]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag used to find the root during mapping, then tags root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it forces one pass that just clears it.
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
        // No variables exist, so any id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never mark this binding dirty.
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
