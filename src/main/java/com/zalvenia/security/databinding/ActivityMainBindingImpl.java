/*
 * Binds the main activity layout, whose root holds an included toolbar and a FrameLayout that
 * holds the content and an included left menu. The public constructor maps the inflated tree into
 * a 13-slot array, and the private one hands those slots to the base class and then marks
 * everything dirty. mDirtyFlags is shared under the object's lock. A whole-object change report
 * from either included binding sets that binding's bit. executeBindings clears all bits and then
 * makes both included bindings apply their pending work.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding with no variables. It forwards invalidation, lifecycle and execution to the toolbar and
 * left menu bindings.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Included layouts keyed by the slot of the view that contains them: each entry names the
     * include, its binding slot and its layout id, and mapBindings reads them while walking the
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots so that mapBindings can place the views it finds by id into
     * the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the FrameLayout that holds the content and the left menu.
        // The toolbar (slot 2) is included in the root and the menu (slot 3) in slot 1; the ids
        // take slots 4 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1,
            new String[] {"main_menu"},
            new int[] {3},
            new int[] {R.layout.main_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.lines_buttons, 5);
        sViewsWithIds.put(R.id.menu_antivirus, 6);
        sViewsWithIds.put(R.id.menu_bateery, 7);
        sViewsWithIds.put(R.id.menu_mem_cleaner, 8);
        sViewsWithIds.put(R.id.menu_antitheft, 9);
        sViewsWithIds.put(R.id.menu_parental_lock, 10);
        sViewsWithIds.put(R.id.menu_webfilter, 11);
        sViewsWithIds.put(R.id.test, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Content-and-menu container from slot 1; in this class it is used only to clear its tag in
     * the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * 13 is the slot count the static block assumes, covering indices 0 to 12; the array that
     * mapBindings fills goes straight to the private constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the base constructor's parameter order, not slot order: the menu
     * binding from slot 3 comes third, and the toolbar binding from slot 2 comes last.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per included binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalvenia.security.databinding.MainMenuBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.zalvenia.security.databinding.ToolbarBinding) bindings[2]
            );
        // The root and the slot-1 container are not exposed by the base class, so they are kept
        // here; clearing their tags frees the tag once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later lookup of the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // This runs only after every field is set, because invalidateAll reaches into toolbar and
        // mainMenu and would fail on null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 2 alone, the binding's own bit. In the
                // constructor this overwrites the all-ones value that the field declaration set.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so their views refresh in the same pass
        // as this one.
        toolbar.invalidateAll();
        mainMenu.invalidateAll();
        // Schedules a later executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each included binding, so the result is
        // false only when all three have nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mainMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is dropped; every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings so that they follow the activity's
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mainMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 the menu, matching flag bits 0x1 and 0x2; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalvenia.security.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMainMenu((com.zalvenia.security.databinding.MainMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalvenia.security.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty, and a single-property
        // change returns false. Example: with the flags at 0, this leaves 0x1, so
        // hasPendingBindings turns true.
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainMenu(com.zalvenia.security.databinding.MainMenuBinding MainMenu, int fieldId) {
        // Same rule as for the toolbar, but it sets bit 0x2; both bits together give 0x3.
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included bindings run, so a change reported while
            // they execute stays set for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each included binding apply its pending work at once, the
        // toolbar before the menu.
        executeBindingsOn(toolbar);
        executeBindingsOn(mainMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mainMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
