/*
 * Builds the profile binding: the public constructor walks the inflated tree once with mapBindings
 * into a six-slot array, and the private constructor casts each slot into the matching base-class
 * field. The layout has no variables or observed fields, so the binding cycle only moves the dirty
 * flag. invalidateAll sets bit 0 and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class FragmentAntitheftProfileBindingImpl extends FragmentAntitheftProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root FrameLayout and slots 1 to 5 are listed here, so 6 slots are mapped.
        sViewsWithIds.put(R.id.licenceType, 1);
        sViewsWithIds.put(R.id.licenceDuration, 2);
        sViewsWithIds.put(R.id.license, 3);
        sViewsWithIds.put(R.id.change_password, 4);
        sViewsWithIds.put(R.id.logout, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentAntitheftProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: slot 0 for the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAntitheftProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. Arguments follow the base
        // constructor's order, so changePassword, slot 4, comes first and logout, slot 5, comes
        // last.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // root, so the view can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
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
