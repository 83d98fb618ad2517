/*
 * Ties fragment_license to FragmentLicenseBinding. The public constructor has mapBindings fill a
 * fifteen-slot array: the ScrollView root goes in slot 0 and the fourteen identified views in
 * slots 1–14, placed by sViewsWithIds. The private constructor casts each slot to its type in the
 * parent's parameter order, tags the root, and marks the binding dirty. No data variables are
 * declared, so the binding cycle only sets and clears one dirty bit.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvenia.security.R;

public class FragmentLicenseBindingImpl extends FragmentLicenseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order. The highest, 14, plus one gives the array size of 15
        // used at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expired_hint, 1);
        sViewsWithIds.put(R.id.licence_type, 2);
        sViewsWithIds.put(R.id.licence_duration, 3);
        sViewsWithIds.put(R.id.buy_licence_container, 4);
        sViewsWithIds.put(R.id.licence_opts_container, 5);
        sViewsWithIds.put(R.id.google_divider, 6);
        sViewsWithIds.put(R.id.buy_text, 7);
        // This id is camelCase, unlike its neighbours, so it must be spelled buyUrl wherever the
        // layout is referenced.
        sViewsWithIds.put(R.id.buyUrl, 8);
        sViewsWithIds.put(R.id.google_buy, 9);
        sViewsWithIds.put(R.id.buy_1y, 10);
        sViewsWithIds.put(R.id.enter_licence_code_btn, 11);
        sViewsWithIds.put(R.id.text_container, 12);
        sViewsWithIds.put(R.id.gp_compliance_border, 13);
        sViewsWithIds.put(R.id.gp_compliance1, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;

    public FragmentLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered to match the parent's alphabetical parameters. For example,
        // buy1y comes first from slot 10 and textContainer comes last from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[14]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[13]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalvenia.security.ui.WhiteTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The layout root must be a ScrollView, otherwise this cast fails with ClassCastException.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root so later bind calls on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it keeps hasPendingBindings true until
                // executeBindings resets it.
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
        // Any id is accepted and reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound to data, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
