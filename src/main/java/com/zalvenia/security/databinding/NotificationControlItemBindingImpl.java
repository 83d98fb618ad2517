/*
 * Concrete binding for notification_control_item that pushes the icon into the ImageView and the
 * color into the background of notifMain. setIcon and setColor store the value, set a dirty bit,
 * notify property listeners and request a rebind. executeBindings later snapshots and clears the
 * bits under the lock, then updates only the views whose own bit or the rebind-all bit is set. The
 * title is stored but not applied to any view.
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class NotificationControlItemBindingImpl extends NotificationControlItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the two slots are filled from the views the layout marks for binding:
        // notifMain in slot 0 and the ImageView in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public NotificationControlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationControlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.notifMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit, so the next executeBindings applies both the icon and
                // the color.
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
        // 4: title, 3: icon, 1: color
        if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (1 == variableId) {
            // Unboxes the Integer, so a null color variable throws NullPointerException.
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Only stores the value; no dirty bit, notification or rebind follows.
        this.mTitle = Title;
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
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        int color = mColor;
        // 0xc is color 0x4 plus rebind-all 0x8, and 0xa below is icon 0x2 plus 0x8. After setIcon
        // alone the flags are 0x2: 0x2 & 0xa is nonzero, so the drawable is set, while 0x2 & 0xc
        // is 0, so the background is left alone.
        long colorFlags = (dirtyFlags & 0xcL);

        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if (colorFlags != 0) {
            // The int color is turned into a Drawable before it becomes the background.
            ViewBindingAdapter.setBackground(this.notifMain, Converters.convertColorToDrawable(color));
        }
    }
    // dirty flag: 0x2L icon, 0x4L color, 0x8L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
