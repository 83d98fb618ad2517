/*
 * Concrete binding for fragment_main_tiles that has no variables or expressions of its own and
 * only coordinates six nested tile bindings. The static include table tells mapBindings which
 * included layouts hang under which parent slot. As a result the mapped array holds plain views at
 * indices 0 to 4 and nested bindings at 5 to 10. Changes are tracked in mDirtyFlags, one bit per
 * nested binding plus bit 0x40 for a full refresh, and every read or write of it happens under
 * this object's monitor. invalidateAll and hasPendingBindings also reach into all six children,
 * and executeBindings clears the flags and then runs each child in a fixed order.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainTilesBindingImpl extends FragmentMainTilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 11, the same slot count that the constructor passes to mapBindings, so every
        // index used below fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 (the root field) contains the item_main_antivirus include, whose
        // binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"item_main_antivirus"},
            new int[] {5},
            new int[] {com.zalvenia.security.R.layout.item_main_antivirus});
        // Slot 2 (mboundView2) holds two includes, so the name, slot and layout arrays must stay
        // parallel: battery goes to 6 and mem cleaner to 7.
        sIncludes.setIncludes(2, 
            new String[] {"item_main_battery", "item_main_mem_cleaner"},
            new int[] {6, 7},
            new int[] {com.zalvenia.security.R.layout.item_main_battery,
                com.zalvenia.security.R.layout.item_main_mem_cleaner});
        // Slot 3 (atPlContainer) holds antitheft in slot 8 and parental control in slot 9.
        sIncludes.setIncludes(3, 
            new String[] {"item_main_antitheft", "item_main_parental_control"},
            new int[] {8, 9},
            new int[] {com.zalvenia.security.R.layout.item_main_antitheft,
                com.zalvenia.security.R.layout.item_main_parental_control});
        // Slot 4 (wfContainer) holds the webfilter include in slot 10, the last of the 11 slots.
        sIncludes.setIncludes(4, 
            new String[] {"item_main_webfilter"},
            new int[] {10},
            new int[] {com.zalvenia.security.R.layout.item_main_webfilter});
        // No id table is needed because every slot is reached through the layout's binding markers
        // or the include table above.
        sViewsWithIds = null;
    }
    /**
     * The outer FrameLayout from slot 0; no public field exposes it, so it is held privately only
     * to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMainTilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-element array that the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local field slots match localFieldId 0 to 5 in onFieldChange; the argument order must
        // match the superclass constructor, not slot order.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalvenia.security.databinding.ItemMainAntitheftBinding) bindings[8]
            , (com.zalvenia.security.databinding.ItemMainAntivirusBinding) bindings[5]
            , (com.zalvenia.security.databinding.ItemMainBatteryBinding) bindings[6]
            , (com.zalvenia.security.databinding.ItemMainMemCleanerBinding) bindings[7]
            , (com.zalvenia.security.databinding.ItemMainParentalControlBinding) bindings[9]
            , (com.zalvenia.security.databinding.ItemMainWebfilterBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Marker tags used to find these views during mapping are cleared once the views are
        // stored in fields.
        this.atPlContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.wfContainer.setTag(null);
        // Tags root with this binding so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; this also replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-child bits set earlier are dropped; the
                // children are invalidated directly below, so their own changes still rebind.
                mDirtyFlags = 0x40L;
        }
        mainAntivirus.invalidateAll();
        mainBattery.invalidateAll();
        mainMemCleaner.invalidateAll();
        mainAntitheft.invalidateAll();
        mainParentalControl.invalidateAll();
        mainWebfilter.invalidateAll();
        // Schedules executeBindings for later instead of running it now, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this object's flags; the children are queried after it is
            // released, and any child with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and the value is ignored;
        // callers always see true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers inside the included tiles follow this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainAntivirus.setLifecycleOwner(lifecycleOwner);
        mainBattery.setLifecycleOwner(lifecycleOwner);
        mainMemCleaner.setLifecycleOwner(lifecycleOwner);
        mainAntitheft.setLifecycleOwner(lifecycleOwner);
        mainParentalControl.setLifecycleOwner(lifecycleOwner);
        mainWebfilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the flag mapping below, for example slot 2 is mainWebfilter and sets
        // 0x4; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMainAntitheft((com.zalvenia.security.databinding.ItemMainAntitheftBinding) object, fieldId);
            case 1 :
                return onChangeMainMemCleaner((com.zalvenia.security.databinding.ItemMainMemCleanerBinding) object, fieldId);
            case 2 :
                return onChangeMainWebfilter((com.zalvenia.security.databinding.ItemMainWebfilterBinding) object, fieldId);
            case 3 :
                return onChangeMainParentalControl((com.zalvenia.security.databinding.ItemMainParentalControlBinding) object, fieldId);
            case 4 :
                return onChangeMainAntivirus((com.zalvenia.security.databinding.ItemMainAntivirusBinding) object, fieldId);
            case 5 :
                return onChangeMainBattery((com.zalvenia.security.databinding.ItemMainBatteryBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all fields changed"
    private boolean onChangeMainAntitheft(com.zalvenia.security.databinding.ItemMainAntitheftBinding MainAntitheft, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true to request a rebind; a change
        // to one named property is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above with bit 0x2 for the mem cleaner tile.
     */
    private boolean onChangeMainMemCleaner(com.zalvenia.security.databinding.ItemMainMemCleanerBinding MainMemCleaner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainWebfilter(com.zalvenia.security.databinding.ItemMainWebfilterBinding MainWebfilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainParentalControl(com.zalvenia.security.databinding.ItemMainParentalControlBinding MainParentalControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainAntivirus(com.zalvenia.security.databinding.ItemMainAntivirusBinding MainAntivirus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20, the highest per-child bit; bit 0x40 is set only by
     * invalidateAll.
     */
    private boolean onChangeMainBattery(com.zalvenia.security.databinding.ItemMainBatteryBinding MainBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets a fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Children run in include order (antivirus, battery, mem cleaner, antitheft, parental
        // control, webfilter) inside this binding's pass.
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
        flag 0 (0x1L): mainAntitheft
        flag 1 (0x2L): mainMemCleaner
        flag 2 (0x4L): mainWebfilter
        flag 3 (0x8L): mainParentalControl
        flag 4 (0x10L): mainAntivirus
        flag 5 (0x20L): mainBattery
        flag 6 (0x40L): null
    flag mapping end*/
}
