/*
 * Checks how MainActivity handles Back: first with the drawer open, then on a module page, and
 * last on the home screen, where Back finishes the activity. The second test reaches home through
 * the memory result page's own cancel instead of Back, so the final Back must still count as a
 * press on home.
 */
package com.zalvenia.security.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.antivirus.AntivirusStartFragment;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.fragments.memory.result.MemoryResultFragment;
import com.zalvenia.security.utils.SP;

import org.junit.Test;

public class BackTest extends ShellTest {

    @Test
    public void backClosesDrawerReturnsAndFinishesOnHome() {
        MainActivity activity = startApp();
        tap(activity.findViewById(R.id.burger));
        // Back with the drawer open only hides the menu, and the activity must not finish.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.menu_content).getVisibility());
        assertFalse(activity.isFinishing());

        tap(activity.findViewById(R.id.main_antivirus));
        assertTrue(page(activity) instanceof AntivirusStartFragment);
        activity.onBackPressed();
        // The page is checked only after idle(), so the page seen is the one shown once the back
        // stack has settled.
        idle();
        assertTrue(page(activity) instanceof MainFragmentTiles);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Memory results' cancel pops two pages itself; Back then must see the home screen. */
    @Test
    public void backAfterAPagePoppedItselfFinishesOnHome() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permission and tree access are set before start so that tapping start reaches
        // MemoryResultFragment.
        SP.setHasTreeAccess(true);
        MainActivity activity = startApp();
        tap(activity.findViewById(R.id.main_mem_cleaner));
        tapOnPage(activity, R.id.start);
        assertTrue(page(activity) instanceof MemoryResultFragment);

        tapOnPage(activity, R.id.cancel);
        assertTrue(page(activity) instanceof MainFragmentTiles);
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(page(activity) instanceof MainFragmentTiles);
    }
}
