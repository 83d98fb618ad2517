/*
 * Fills the register binding from an inflated fragment_antitheft_register tree. mapBindings
 * gathers four views into an array indexed by the slot numbers in sViewsWithIds. The private
 * constructor hands slots 1 to 3 to the base class and keeps slot 0, the root FrameLayout, itself.
 * After construction the binding carries a single dirty bit and has no expressions to run.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

public class FragmentAntitheftRegisterBindingImpl extends FragmentAntitheftRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root FrameLayout and slots 1 to 3 are listed here, so 4 slots are mapped.
        sViewsWithIds.put(R.id.email, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.register, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentAntitheftRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root at slot 0 and the three ids at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAntitheftRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order equals parameter order: email is bindings[1], password is bindings[2]
        // and register is bindings[3].
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first pass of executeBindings, which only
        // clears the flag, is scheduled.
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
            // No variable is kept, and the method returns true whatever id or value is passed.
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
