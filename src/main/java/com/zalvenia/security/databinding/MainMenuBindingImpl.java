/*
 * Concrete main_menu binding that looks up its views once and binds no data. The public
 * constructor has the view tree mapped into nineteen slots: one for the root FrameLayout and
 * eighteen for the ids in the static map. The private constructor casts each slot to its widget
 * type and passes them on in the superclass order. After construction the only state is
 * mDirtyFlags under the instance lock: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class MainMenuBindingImpl extends MainMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root; the array size of 19 given to
        // mapBindings must stay one more than the largest slot, 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 1);
        sViewsWithIds.put(R.id.menu_content, 2);
        sViewsWithIds.put(R.id.about, 3);
        sViewsWithIds.put(R.id.main_dd_about, 4);
        sViewsWithIds.put(R.id.about_panel, 5);
        sViewsWithIds.put(R.id.dd_program_version, 6);
        sViewsWithIds.put(R.id.dd_app_version, 7);
        sViewsWithIds.put(R.id.zalvenia_url, 8);
        sViewsWithIds.put(R.id.license_url, 9);
        sViewsWithIds.put(R.id.privacy_policy, 10);
        sViewsWithIds.put(R.id.special_permissions, 11);
        sViewsWithIds.put(R.id.update, 12);
        sViewsWithIds.put(R.id.settings, 13);
        sViewsWithIds.put(R.id.rate, 14);
        sViewsWithIds.put(R.id.license, 15);
        sViewsWithIds.put(R.id.license_key_icon, 16);
        sViewsWithIds.put(R.id.line_pimp, 17);
        sViewsWithIds.put(R.id.license_status, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type at its slot; a wrong type throws ClassCastException
     * when the binding is built.
     */
    private MainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, about is slot 3,
        // aboutPanel is slot 5 and zalveniaUrl is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit in place of the all-ones start value; either way
                // hasPendingBindings reports true until executeBindings runs.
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
        // Only clears the flags; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
