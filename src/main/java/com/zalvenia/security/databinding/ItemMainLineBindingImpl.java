/*
 * Writes the title, color and descr variables of item_main_line into a colour bar and two text
 * views. Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners through
 * its BR id and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and rewrites only the views whose bits are set. invalidateAll sets bit 0x8, which forces all
 * three views.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalvenia.security.BR;

public class ItemMainLineBindingImpl extends ItemMainLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have ids. The root is slot 0 and the colour bar, title and description carry
        // the binding tags 1 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMainLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is typed as a plain View, since only its background is set.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass writes all three views
        // even before any setter runs; color is then 0 and both texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each of the three masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // The id is matched against each BR id in turn; an id that matches none sets variableSet
        // to false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.color == variableId) {
            // The value is cast to Integer and unboxed, so a null value throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setColor((java.lang.Integer) variable);
        }
        else if (BR.descr == variableId) {
            setDescr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // The lock covers only the flag word; the field was written just above, outside it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Requests a pass instead of binding at once, so several setter calls in a row are applied
        // in a single executeBindings.
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setDescr(@Nullable String Descr) {
        this.mDescr = Descr;
        synchronized(this) {
            // Same pattern as the other setters, with descr's own bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.descr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals after the flags are taken.
        java.lang.String title = mTitle;
        int color = mColor;
        java.lang.String descr = mDescr;

        // Each view is written when its own flag or the rebind-all flag 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            // The mask 0xa is the color bit 0x2 plus 0x8. For example, after only setColor the
            // flags are 0x2: 0x2 & 0xa is 0x2, so the background is replaced, while 0x2 & 0x9 and
            // 0x2 & 0xc are 0 and both texts are left as they are. Converters turns the int into a
            // ColorDrawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(color));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The mask 0x9 is the title bit 0x1 plus 0x8.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The mask 0xc is the descr bit 0x4 plus 0x8.
            TextViewBindingAdapter.setText(this.mboundView3, descr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): color
        flag 2 (0x4L): descr
        flag 3 (0x8L): null
    flag mapping end*/
}
