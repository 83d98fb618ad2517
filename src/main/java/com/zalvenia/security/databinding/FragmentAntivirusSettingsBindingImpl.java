/*
 * Builds the settings binding and keeps its three nested item_antivirus_settings_opt rows in step
 * with it. At construction, mapBindings fills a 14-slot array using both the id table and the
 * include table; the constructor casts those slots into the parent's fields, clears marker tags,
 * tags the root and invalidates. mDirtyFlags uses bit 0x8 for a full rebind and bits 0x1, 0x2 and
 * 0x4 for changes reported by schedule, realtime and onInstall. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on all three nested bindings. A full rebind
 * sets the rows' titles and icons from resources, then runs each row's pending bindings.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class FragmentAntivirusSettingsBindingImpl extends FragmentAntivirusSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count. setIncludes states that the view in slot 1 (the inner
        // LinearLayout) contains three item_antivirus_settings_opt includes, whose bindings go to
        // slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_antivirus_settings_opt", "item_antivirus_settings_opt", "item_antivirus_settings_opt"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_antivirus_settings_opt,
                R.layout.item_antivirus_settings_opt,
                R.layout.item_antivirus_settings_opt});
        // Plain views fill slots 5 to 13 and slot 0 is the root, so the slot numbers run 0 to 13
        // with no gaps and match the 14 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.day0, 6);
        sViewsWithIds.put(R.id.day1, 7);
        sViewsWithIds.put(R.id.day2, 8);
        sViewsWithIds.put(R.id.day3, 9);
        sViewsWithIds.put(R.id.day4, 10);
        sViewsWithIds.put(R.id.day5, 11);
        sViewsWithIds.put(R.id.day6, 12);
        sViewsWithIds.put(R.id.time, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAntivirusSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAntivirusSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, one per nested binding; onFieldChange later
        // sees them as local ids 0 to 2. The slot-to-field order is not the include order:
        // bindings[2] → realtime, bindings[3] → onInstall, bindings[4] → schedule.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.ToggleButton) bindings[12]
            , (com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) bindings[3]
            , (com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) bindings[4]
            , (android.widget.Button) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout had a marker tag for mapping, like the root, so its tag is
        // cleared here as well.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone requests the resource-driven titles and icons; the nested bindings
                // are invalidated separately so their own views also rebind.
                mDirtyFlags = 0x8L;
        }
        realtime.invalidateAll();
        onInstall.invalidateAll();
        schedule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (realtime.hasPendingBindings()) {
            return true;
        }
        if (onInstall.hasPendingBindings()) {
            return true;
        }
        if (schedule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        realtime.setLifecycleOwner(lifecycleOwner);
        onInstall.setLifecycleOwner(lifecycleOwner);
        schedule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding (0 schedule, 1 realtime, 2 onInstall); an unknown
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) object, fieldId);
            case 1 :
                return onChangeRealtime((com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) object, fieldId);
            case 2 :
                return onChangeOnInstall((com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding scheduleBinding, int fieldId) {
        // Only fieldId 0 marks a change. It sets 0x1 and returns true, which asks for a rebind;
        // any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealtime(com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding realtimeBinding, int fieldId) {
        // Same rule for realtime, using bit 0x2; for example, flags 0x1 become 0x3 after this.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnInstall(com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding onInstallBinding, int fieldId) {
        // Same rule for onInstall, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change reported while the bindings run
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x8. If only 0x2 is set, this block is skipped and the
        // titles and icons stay as they were, while the nested bindings below still run.
        if ((dirtyFlags & 0x8L) != 0) {
                // Each title string comes from the root's resources, and each drawable comes from
                // AppCompatResources using the root's context.
                this.onInstall.setTitle(getRoot().getResources().getString(R.string.antivirus_opt_install));
                this.onInstall.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.antivirus_settings_install));
                this.realtime.setTitle(getRoot().getResources().getString(R.string.antivirus_opt_guard));
                this.realtime.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.antivirus_settings_guard));
                this.schedule.setTitle(getRoot().getResources().getString(R.string.antivirus_opt_schedule));
                this.schedule.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.antivirus_settings_schedule));
        }
        // The nested bindings run after their titles and icons are set, so the values set above
        // are in place when each row binds.
        executeBindingsOn(realtime);
        executeBindingsOn(onInstall);
        executeBindingsOn(schedule);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): realtime
        flag 2 (0x4L): onInstall
        flag 3 (0x8L): null
    flag mapping end*/
}
