/*
 * Implements the antivirus option row by mapping the inflated views into four slots and keeping a
 * dirty-flag word. The title and icon setters and invalidateAll raise bits in that word, and
 * executeBindings clears it. Each setter stores its value, sets its bit, notifies property
 * observers and requests a rebind. The data binding framework later calls executeBindings, which
 * pushes only the flagged values into the TextView and ImageView. The flags are read and written
 * under the instance lock, because setters may run while a pass is pending.
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvenia.security.R;

public class ItemAntivirusSettingsOptBindingImpl extends ItemAntivirusSettingsOptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon (binding_1) and the title (binding_2) are found by their tags; the toggle takes
        // slot 3 by its id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAntivirusSettingsOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 4-element array in slot order, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAntivirusSettingsOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding_N tags mapBindings matched are cleared here; setRootTag then tags the root
        // so DataBindingUtil can find this binding from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which with flag 0x4 applies both title and icon even if they
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value; 0x4 alone hits both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 4: title, 3: icon
        if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next one. Example: setTitle after construction leaves 0x4 | 0x1 = 0x5;
        // 0x5 & 0x5 and 0x5 & 0x6 are both nonzero, so both views are set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;

        // 0x5 is 0x1 (title) plus 0x4 (all); 0x6 is 0x2 (icon) plus 0x4 (all).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
    }
    // dirty flag: 0x1L title, 0x2L icon, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
