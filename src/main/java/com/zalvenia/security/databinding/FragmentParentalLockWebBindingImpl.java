/*
 * Binds the parental web lock layout: one mapBindings pass finds a ScrollView root, an inner
 * LinearLayout hosting seven included rows, and six views by id, and the private constructor hands
 * them to the parent binding. Each row is its own ItemAntitheftTypeBinding. This class forwards
 * invalidation, the lifecycle owner and pending-work checks to all seven rows, and fills each
 * row's title and icon from string and drawable resources. The shared state is mDirtyFlags, a bit
 * mask guarded by synchronizing on this: bits 0 to 6 mark a changed row and bit 7 a full rebind.
 * invalidateAll sets bit 7 and requests a rebind, and executeBindings later takes and clears the
 * mask under the same lock.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvenia.security.R;

public class FragmentParentalLockWebBindingImpl extends FragmentParentalLockWebBinding  {

    /**
     * Inclusion table for the layout: the view in binding slot 1 hosts seven item_antitheft_type
     * layouts, and their child bindings are stored in slots 2 through 8 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 15 matches the slot count passed to mapBindings: slot 0 is the root, 1 the host
        // layout, 2 to 8 the included rows and 9 to 14 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type});
        // Views that carry an id but no binding expression are found by id and placed in slots 9
        // to 14; these slot numbers must agree with the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvenia.security.R.id.profile, 9);
        sViewsWithIds.put(com.zalvenia.security.R.id.toggle_container, 10);
        sViewsWithIds.put(com.zalvenia.security.R.id.toggle, 11);
        sViewsWithIds.put(com.zalvenia.security.R.id.customRoot, 12);
        sViewsWithIds.put(com.zalvenia.security.R.id.edit_custom_list, 13);
        sViewsWithIds.put(com.zalvenia.security.R.id.custom_list_enabled, 14);
    }
    /**
     * Root ScrollView from slot 0, used here only to clear its lookup tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * LinearLayout from slot 1 that hosts the seven included rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the view tree once with mapBindings into a 15-slot array and passes that array to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentParentalLockWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentParentalLockWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed fields, one per included row binding, matching
        // localFieldId 0 to 6 in onFieldChange. The casts are listed in the parent constructor's
        // parameter order, not slot order, so slot 5 comes before slot 2; reordering them would
        // hand the wrong view to a field or fail the cast.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[5]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[2]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[6]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[4]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[7]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[3]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so later lookups on that view can return it.
        setRootTag(root);
        // Starts with a full rebind pending so the first executeBindings fills every row's title
        // and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 7 (0x80) alone requests the full pass, and pending
                // row bits need not survive because the row bindings are invalidated below and
                // re-executed in that pass.
                mDirtyFlags = 0x80L;
        }
        // Rows are invalidated outside the synchronized block, so this binding's lock is not held
        // while a child binding runs its own invalidation.
        plGambling.invalidateAll();
        plSocial.invalidateAll();
        plPorno.invalidateAll();
        plDating.invalidateAll();
        plGames.invalidateAll();
        plShops.invalidateAll();
        plTorrents.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's own mask is nonzero or any of the seven rows reports
        // pending work; the checks stop at the first true, so a dirty mask skips the child
        // queries.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plGambling.hasPendingBindings()) {
            return true;
        }
        if (plSocial.hasPendingBindings()) {
            return true;
        }
        if (plPorno.hasPendingBindings()) {
            return true;
        }
        if (plDating.hasPendingBindings()) {
            return true;
        }
        if (plGames.hasPendingBindings()) {
            return true;
        }
        if (plShops.hasPendingBindings()) {
            return true;
        }
        if (plTorrents.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent records the owner first, then each row receives the same owner so all seven
        // observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        plGambling.setLifecycleOwner(lifecycleOwner);
        plSocial.setLifecycleOwner(lifecycleOwner);
        plPorno.setLifecycleOwner(lifecycleOwner);
        plDating.setLifecycleOwner(lifecycleOwner);
        plGames.setLifecycleOwner(lifecycleOwner);
        plShops.setLifecycleOwner(lifecycleOwner);
        plTorrents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id of an observed row to its handler: 0 social, 1 torrents, 2
        // gambling, 3 games, 4 dating, 5 shops, 6 porno. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlSocial((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 1 :
                return onChangePlTorrents((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 2 :
                return onChangePlGambling((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 3 :
                return onChangePlGames((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 4 :
                return onChangePlDating((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 5 :
                return onChangePlShops((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 6 :
                return onChangePlPorno((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the row; any other field id returns false and
     * leaves the mask untouched. Each sibling handler below follows the same rule with its own
     * bit, equal to 1 shifted left by its local field id, so dating at id 4 sets 0x10.
     */
    private boolean onChangePlSocial(com.zalvenia.security.databinding.ItemAntitheftTypeBinding ViewModel, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    // The OR keeps bits already set for other rows or for a pending full rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlTorrents(com.zalvenia.security.databinding.ItemAntitheftTypeBinding ViewModel, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlGambling(com.zalvenia.security.databinding.ItemAntitheftTypeBinding ViewModel, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlGames(com.zalvenia.security.databinding.ItemAntitheftTypeBinding ViewModel, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlDating(com.zalvenia.security.databinding.ItemAntitheftTypeBinding ViewModel, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlShops(com.zalvenia.security.databinding.ItemAntitheftTypeBinding ViewModel, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlPorno(com.zalvenia.security.databinding.ItemAntitheftTypeBinding ViewModel, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Resources are loaded only when bit 7 is set, which happens through invalidateAll. A mask
        // of 0x80 refreshes all fourteen title and icon values, while a mask of 0x1, from a
        // plSocial change alone, skips this block and only re-executes the rows below.
        if ((dirtyFlags & 0x80L) != 0) {
            this.plDating.setTitle(getRoot().getResources().getString(R.string.pl_dating));
            // AppCompatResources.getDrawable loads the icon through the AppCompat loader, which
            // also handles vector drawables on older platform versions.
            this.plDating.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_dating_cat));
            this.plGambling.setTitle(getRoot().getResources().getString(R.string.pl_gambling));
            this.plGambling.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_gambling_cat));
            this.plGames.setTitle(getRoot().getResources().getString(R.string.pl_games));
            this.plGames.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_games_cat));
            this.plPorno.setTitle(getRoot().getResources().getString(R.string.pl_porno));
            this.plPorno.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_porno_cat));
            this.plShops.setTitle(getRoot().getResources().getString(R.string.pl_shops));
            this.plShops.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_shops_cat));
            this.plSocial.setTitle(getRoot().getResources().getString(R.string.pl_social));
            this.plSocial.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_social_cat));
            this.plTorrents.setTitle(getRoot().getResources().getString(R.string.pl_torrents));
            this.plTorrents.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_torrents_cat));
        }
        // Runs each row's own pending bindings immediately, so the titles and icons just set reach
        // the row views within this same pass rather than on a later frame.
        executeBindingsOn(plGambling);
        executeBindingsOn(plSocial);
        executeBindingsOn(plPorno);
        executeBindingsOn(plDating);
        executeBindingsOn(plGames);
        executeBindingsOn(plShops);
        executeBindingsOn(plTorrents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plSocial
        flag 1 (0x2L): plTorrents
        flag 2 (0x4L): plGambling
        flag 3 (0x8L): plGames
        flag 4 (0x10L): plDating
        flag 5 (0x20L): plShops
        flag 6 (0x40L): plPorno
        flag 7 (0x80L): null
    flag mapping end*/
}
