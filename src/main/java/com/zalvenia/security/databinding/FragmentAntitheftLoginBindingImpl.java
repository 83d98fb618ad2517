/*
 * Binds the login layout concretely. mapBindings fills a five-slot array from the inflated tree,
 * the private constructor casts the slots into the base fields, and a one-bit dirty flag stands
 * for a pending rebind. The layout has no bound expressions, so executeBindings merely clears that
 * flag.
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
import com.zalvenia.security.ui.WhiteTextView;

public class FragmentAntitheftLoginBindingImpl extends FragmentAntitheftLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * email takes slot 1, password 2, login 3 and restore_password 4. Slot 0 is the root
     * FrameLayout, so mapBindings needs 5 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.restore_password, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentAntitheftLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAntitheftLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order email, login, password, restorePassword, so
        // the slot indices read 1, 3, 2, 4 rather than in sequence.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , (WhiteTextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag on the root now that mapping has used it. setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones, and this call narrows the flag to 0x1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because bit 0x1 is the only one defined.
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
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock means a rebind requested mid-pass sets the flag again rather
        // than being erased.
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
