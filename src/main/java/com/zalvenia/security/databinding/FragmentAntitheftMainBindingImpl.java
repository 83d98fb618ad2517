/*
 * Binds the antitheft main layout concretely, including its six included item_antitheft_type rows.
 * The static tables tell mapBindings where the includes and the id'd views go in an 11-slot array,
 * and the private constructor casts those slots into the base fields. A 7-bit dirty mask holds the
 * state: bits 0x1 to 0x20 are set when a row reports a whole change, and bit 0x40 is set by
 * invalidateAll. executeBindings reads the mask, writes each row's title and icon only when 0x40
 * is set, and then executes every row's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on all six rows.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvenia.security.BR;
import com.zalvenia.security.R;

public class FragmentAntitheftMainBindingImpl extends FragmentAntitheftMainBinding  {

    /**
     * Sized for all 11 slots. Only slot 1, the LinearLayout, contains includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Places the six item_antitheft_type includes inside slot 1 and assigns them slots 2 to 7
        // in the order they appear there. That order is GPS, lock, sound, wipe, photo, SIM,
        // judging by which slot each base field reads.
        sIncludes.setIncludes(1
            , new String[] {"item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_antitheft_type,
                R.layout.item_antitheft_type,
                R.layout.item_antitheft_type,
                R.layout.item_antitheft_type,
                R.layout.item_antitheft_type,
                R.layout.item_antitheft_type});
        // The non-included id'd views follow the includes: profile takes 8, atEnabled takes 9 and
        // the device-admin button takes 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile, 8);
        sViewsWithIds.put(R.id.atEnabled, 9);
        sViewsWithIds.put(R.id.enable_device_admin_btn, 10);
    }
    /**
     * Slot 0 is the root ScrollView and slot 1 is its inner LinearLayout. Both are kept only so
     * their layout tags can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentAntitheftMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAntitheftMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields cover the six rows, matching localFieldId 0 to 5 in onFieldChange. The
        // casts follow the base parameter order: atPhoto, for example, reads bindings[6] even
        // though it is the third row argument.
        super(bindingComponent, root, 6
            , (ToggleButton) bindings[9]
            , (ItemAntitheftTypeBinding) bindings[2]
            , (ItemAntitheftTypeBinding) bindings[3]
            , (ItemAntitheftTypeBinding) bindings[6]
            , (ItemAntitheftTypeBinding) bindings[7]
            , (ItemAntitheftTypeBinding) bindings[4]
            , (ItemAntitheftTypeBinding) bindings[5]
            , (Button) bindings[10]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the inner container's layout tag as well as the root's, because both were tagged
        // for mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x40 and invalidates each row, so the first
        // pass writes titles and icons and refreshes every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending row bits are dropped. Each row is
                // invalidated directly just below instead.
                mDirtyFlags = 0x40L;
        }
        atGps.invalidateAll();
        atLock.invalidateAll();
        atSound.invalidateAll();
        atWipe.invalidateAll();
        atPhoto.invalidateAll();
        atSim.invalidateAll();
        // Requests the rebind once for the parent. The rows' own invalidation is covered because
        // they are contained bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's own flags are checked first. The rows are checked afterwards in the same
        // order invalidateAll uses, and the first row with work pending gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (atGps.hasPendingBindings()) {
            return true;
        }
        if (atLock.hasPendingBindings()) {
            return true;
        }
        if (atSound.hasPendingBindings()) {
            return true;
        }
        if (atWipe.hasPendingBindings()) {
            return true;
        }
        if (atPhoto.hasPendingBindings()) {
            return true;
        }
        if (atSim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id; the mapping below lists no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every row, so lifecycle-aware data in a row follows the same
        // owner as this fragment's binding.
        super.setLifecycleOwner(lifecycleOwner);
        atGps.setLifecycleOwner(lifecycleOwner);
        atLock.setLifecycleOwner(lifecycleOwner);
        atSound.setLifecycleOwner(lifecycleOwner);
        atWipe.setLifecycleOwner(lifecycleOwner);
        atPhoto.setLifecycleOwner(lifecycleOwner);
        atSim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId picks which row's handler runs. For example, id 3 is the photo row and
        // sets bit 0x8. Any id outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAtSim((ItemAntitheftTypeBinding) object, fieldId);
            case 1 :
                return onChangeAtSound((ItemAntitheftTypeBinding) object, fieldId);
            case 2 :
                return onChangeAtGps((ItemAntitheftTypeBinding) object, fieldId);
            case 3 :
                return onChangeAtPhoto((ItemAntitheftTypeBinding) object, fieldId);
            case 4 :
                return onChangeAtLock((ItemAntitheftTypeBinding) object, fieldId);
            case 5 :
                return onChangeAtWipe((ItemAntitheftTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAtSim(ItemAntitheftTypeBinding AtSim, int fieldId) {
        // Only a whole-object change, BR._all, counts. Any other fieldId returns false and sets no
        // bit. Each row handler ORs in its own bit, so several rows can be pending at once; for
        // example, SIM plus lock gives 0x11.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtSound(ItemAntitheftTypeBinding AtSound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtGps(ItemAntitheftTypeBinding AtGps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtPhoto(ItemAntitheftTypeBinding AtPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtLock(ItemAntitheftTypeBinding AtLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtWipe(ItemAntitheftTypeBinding AtWipe, int fieldId) {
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
        // Copying and clearing the mask under the lock lets changes reported during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static titles and icons of the included items, set on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            // Strings and drawables are read from the root's resources and context on every full
            // rebind, so they follow configuration changes such as locale.
            this.atGps.setTitle(getRoot().getResources().getString(R.string.at_gps));
            this.atGps.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_gps));
            this.atLock.setTitle(getRoot().getResources().getString(R.string.at_lock));
            this.atLock.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_lock));
            this.atPhoto.setTitle(getRoot().getResources().getString(R.string.at_photo));
            this.atPhoto.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_photo));
            this.atSim.setTitle(getRoot().getResources().getString(R.string.at_sim));
            this.atSim.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_sim));
            this.atSound.setTitle(getRoot().getResources().getString(R.string.at_sound));
            this.atSound.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_sound));
            this.atWipe.setTitle(getRoot().getResources().getString(R.string.at_wipe));
            this.atWipe.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_wipe));
        }
        // Runs after the titles and icons are set, so each row applies those values in this same
        // pass. It runs for all six rows whatever bits were set.
        executeBindingsOn(atGps);
        executeBindingsOn(atLock);
        executeBindingsOn(atSound);
        executeBindingsOn(atWipe);
        executeBindingsOn(atPhoto);
        executeBindingsOn(atSim);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atSim
        flag 1 (0x2L): atSound
        flag 2 (0x4L): atGps
        flag 3 (0x8L): atPhoto
        flag 4 (0x10L): atLock
        flag 5 (0x20L): atWipe
        flag 6 (0x40L): null
    flag mapping end*/
}
