/*
 * Concrete binding for the settings layout: one mapBindings pass over the ScrollView root collects
 * seventeen views by id into an 18-slot array, and the private constructor hands them to the
 * parent in its parameter order. There are no variables or observed fields, so the only state is a
 * one-bit dirty mask that invalidateAll sets and executeBindings clears without changing any view.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a slot from 1 to 17 and the root takes slot 0, hence 18 slots; these
        // numbers must match the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvenia.security.R.id.setting_av_autopilot, 1);
        sViewsWithIds.put(com.zalvenia.security.R.id.setting_notif_push, 2);
        sViewsWithIds.put(com.zalvenia.security.R.id.row_status_bar_icon, 3);
        sViewsWithIds.put(com.zalvenia.security.R.id.setting_show_zalvenia_icon, 4);
        sViewsWithIds.put(com.zalvenia.security.R.id.setting_show_statusbar, 5);
        sViewsWithIds.put(com.zalvenia.security.R.id.setting_update_autoupdates, 6);
        sViewsWithIds.put(com.zalvenia.security.R.id.setting_update_via_mobile, 7);
        sViewsWithIds.put(com.zalvenia.security.R.id.tiles_ll, 8);
        sViewsWithIds.put(com.zalvenia.security.R.id.cb_tiles, 9);
        sViewsWithIds.put(com.zalvenia.security.R.id.lines_ll, 10);
        sViewsWithIds.put(com.zalvenia.security.R.id.cb_lines, 11);
        sViewsWithIds.put(com.zalvenia.security.R.id.language_group, 12);
        sViewsWithIds.put(com.zalvenia.security.R.id.setting_ga_enabled, 13);
        sViewsWithIds.put(com.zalvenia.security.R.id.languages, 14);
        sViewsWithIds.put(com.zalvenia.security.R.id.setting_language, 15);
        sViewsWithIds.put(com.zalvenia.security.R.id.row_start_screen, 16);
        sViewsWithIds.put(com.zalvenia.security.R.id.start_screen, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all views in a single tree walk and passes the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the parent's alphabetical parameter order, not
        // slot order: cbLines comes first and reads slot 11 because cb_lines was registered at 11,
        // while the next argument, cbTiles, reads slot 9.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root, now that the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the single dirty bit set, so hasPendingBindings reports work until the first
        // executeBindings.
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
        // Accepts any variable id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
