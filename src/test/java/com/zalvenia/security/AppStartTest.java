/*
 * Starts the app from its launcher intent and checks that the first page is the tile home page,
 * with three module labels among its visible texts.
 */
package com.zalvenia.security;

import static org.junit.Assert.assertTrue;

import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.main.MainFragmentTiles;

import org.junit.Test;

import java.util.List;

public class AppStartTest extends AppTest {

    @Test
    public void launcherShowsHomeTilesWithModules() {
        MainActivity activity = startApp();
        assertTrue(page(activity) instanceof MainFragmentTiles);
        List<String> shown = texts(activity.findViewById(R.id.content));
        for (int name : new int[] {R.string.mn_antivirus, R.string.mn_mem_cleaner, R.string.mn_battery2}) {
            // The message lists every shown text, so a failure shows what appeared in place of the
            // missing label.
            assertTrue(shown + " lacks " + app.getString(name), shown.contains(app.getString(name)));
        }
    }
}
