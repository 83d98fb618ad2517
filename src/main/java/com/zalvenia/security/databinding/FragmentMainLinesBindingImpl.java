/*
 * Ties fragment_main_lines to its binding. The root LinearLayout includes item_main_line six
 * times, and sIncludes tells mapBindings to create one nested binding for each, in slots 1–6, with
 * the root in slot 0. Six local fields (0–5) stand for the nested bindings: a notification with
 * BR._all sets that child's bit in mDirtyFlags, while bit 0x40 marks the fixed titles and colours
 * as needing to be applied. executeBindings writes the titles and colours only when 0x40 is set,
 * then always runs each child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to all six children.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.BR;
import com.zalvenia.security.R;

public class FragmentMainLinesBindingImpl extends FragmentMainLinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array. setIncludes on index 0 says the includes sit
        // directly under the root, in slots 1–6, and each inflates item_main_line.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_main_line", "item_main_line", "item_main_line", "item_main_line", "item_main_line", "item_main_line"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.item_main_line, R.layout.item_main_line, R.layout.item_main_line,
                R.layout.item_main_line, R.layout.item_main_line, R.layout.item_main_line});
        // No view ids are needed, because every child is reached through its include.
        sViewsWithIds = null;
    }

    public FragmentMainLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root plus six includes; this number must match the IncludedLayouts
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, numbered 0–5 as used by onFieldChange. The arguments follow the parent's
        // alphabetical order, not slot order, so mainAntitheft comes from slot 4 while
        // mainAntivirus comes from slot 1.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[4]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[1]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[2]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[3]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[5]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[6]
            );
        // container is the root at slot 0, so its tag is cleared here rather than through a
        // separate rootView field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, not the child bits 0x1–0x20. The children are invalidated
                // directly below, and 0x40 alone is enough to apply titles and colours again.
                mDirtyFlags = 0x40L;
        }
        // Each child marks all of its own values as dirty, so its title, colour and description
        // are reapplied on the next pass.
        mainAntivirus.invalidateAll();
        mainBattery.invalidateAll();
        mainMemCleaner.invalidateAll();
        mainAntitheft.invalidateAll();
        mainParentalControl.invalidateAll();
        mainWebfilter.invalidateAll();
        // Schedules executeBindings; a contained child's own requestRebind also ends up here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts even when this binding's flags are zero, for example
        // after a setter was called on one row.
        if (mainAntivirus.hasPendingBindings()) {
            return true;
        }
        if (mainBattery.hasPendingBindings()) {
            return true;
        }
        if (mainMemCleaner.hasPendingBindings()) {
            return true;
        }
        if (mainAntitheft.hasPendingBindings()) {
            return true;
        }
        if (mainParentalControl.hasPendingBindings()) {
            return true;
        }
        if (mainWebfilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every child so that all six rows follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainAntivirus.setLifecycleOwner(lifecycleOwner);
        mainBattery.setLifecycleOwner(lifecycleOwner);
        mainMemCleaner.setLifecycleOwner(lifecycleOwner);
        mainAntitheft.setLifecycleOwner(lifecycleOwner);
        mainParentalControl.setLifecycleOwner(lifecycleOwner);
        mainWebfilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout declares no variables
        // here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field to its handler. The order is not alphabetical: field 2 is
        // antitheft and field 3 is mem cleaner, matching the bits 0x4 and 0x8. An id outside 0–5
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainAntivirus((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 1 :
                return onChangeMainBattery((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 2 :
                return onChangeMainAntitheft((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 3 :
                return onChangeMainMemCleaner((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 4 :
                return onChangeMainWebfilter((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 5 :
                return onChangeMainParentalControl((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainAntivirus(com.zalvenia.security.databinding.ItemMainLineBinding MainAntivirus, int fieldId) {
        // Only a BR._all change counts. Any other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, flags 0x0 become 0x1, and true asks the base class to schedule
                    // a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBattery(com.zalvenia.security.databinding.ItemMainLineBinding MainBattery, int fieldId) {
        // Same rule for battery, which uses bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainAntitheft(com.zalvenia.security.databinding.ItemMainLineBinding MainAntitheft, int fieldId) {
        // Antitheft uses bit 0x4 even though it is passed earlier in the constructor, because bits
        // follow local field numbers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainMemCleaner(com.zalvenia.security.databinding.ItemMainLineBinding MainMemCleaner, int fieldId) {
        // Mem cleaner uses bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainWebfilter(com.zalvenia.security.databinding.ItemMainLineBinding MainWebfilter, int fieldId) {
        // Web filter uses bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainParentalControl(com.zalvenia.security.databinding.ItemMainLineBinding MainParentalControl, int fieldId) {
        // Parental control uses bit 0x20, the highest child bit, just below 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a bit set by another thread during
        // this pass is kept for the next pass and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x40 rewrites titles and colours. For example, dirtyFlags of 0x2 skips this
        // block, and only the child bindings below run.
        if ((dirtyFlags & 0x40L) != 0) {
                // Titles come from string resources, and colours are resolved against the root
                // view's resources and theme.
                this.mainAntitheft.setTitle(getRoot().getResources().getString(R.string.mn_antitheft));
                this.mainAntitheft.setColor(getColorFromResource(getRoot(), R.color.color_antitheft));
                this.mainAntivirus.setTitle(getRoot().getResources().getString(R.string.mn_antivirus));
                this.mainAntivirus.setColor(getColorFromResource(getRoot(), R.color.color_antivirus));
                this.mainBattery.setTitle(getRoot().getResources().getString(R.string.mn_battery2));
                this.mainBattery.setColor(getColorFromResource(getRoot(), R.color.color_battery));
                // Only battery and mem cleaner get an empty description here; the other four rows
                // keep whatever description they already hold.
                this.mainBattery.setDescr("");
                this.mainMemCleaner.setTitle(getRoot().getResources().getString(R.string.mn_mem_cleaner));
                this.mainMemCleaner.setColor(getColorFromResource(getRoot(), R.color.color_mem_cleaner));
                this.mainMemCleaner.setDescr("");
                this.mainParentalControl.setTitle(getRoot().getResources().getString(R.string.mn_parental_control2));
                this.mainParentalControl.setColor(getColorFromResource(getRoot(), R.color.color_parental_control));
                this.mainWebfilter.setTitle(getRoot().getResources().getString(R.string.mn_webfilter));
                this.mainWebfilter.setColor(getColorFromResource(getRoot(), R.color.color_webfilter));
        }
        // Runs on every pass whatever the flags are, so pending work in any child is carried out
        // together with this binding.
        executeBindingsOn(mainAntivirus);
        executeBindingsOn(mainBattery);
        executeBindingsOn(mainMemCleaner);
        executeBindingsOn(mainAntitheft);
        executeBindingsOn(mainParentalControl);
        executeBindingsOn(mainWebfilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainAntivirus
        flag 1 (0x2L): mainBattery
        flag 2 (0x4L): mainAntitheft
        flag 3 (0x8L): mainMemCleaner
        flag 4 (0x10L): mainWebfilter
        flag 5 (0x20L): mainParentalControl
        flag 6 (0x40L): null
    flag mapping end*/
}
