/*
 * Checks the home screen in both layouts, tiles and lines. Each module entry opens its page, and
 * Back returns home. The web filter entry lands on the licence page while no licence is active.
 * The antivirus tile reflects the stored last scan date and threat report. The opens helper taps
 * an entry, asserts the page type and goes back, so calls can be chained on one activity. The last
 * test sends package broadcasts and expects the report and the tile tint to follow only a removal.
 */
package com.zalvenia.security.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.antivirus.AntivirusStartFragment;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.battery.BatteryStartFragment;
import com.zalvenia.security.fragments.main.LicenseFragment;
import com.zalvenia.security.fragments.main.MainFragmentLines;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.fragments.memory.MemoryStartFragment;
import com.zalvenia.security.utils.SP;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;

public class HomeTest extends ShellTest {

    /** Taps the view, checks the page it opens, and goes back. */
    private static void opens(MainActivity activity, int id, Class<?> page) {
        tap(activity.findViewById(id));
        // The message names the id and the page actually shown, so a failure tells which entry
        // went where.
        assertTrue(id + " opened " + page(activity), page.isInstance(page(activity)));
        activity.onBackPressed();
        // Back and idle() return to home before the next call, which taps a view on the home page.
        idle();
    }

    @Test
    public void tilesOpenModulesAndWebFilterAsksForLicence() {
        MainActivity activity = startApp();
        assertTrue(page(activity) instanceof MainFragmentTiles);
        assertEquals(View.GONE, activity.findViewById(R.id.lines_buttons).getVisibility());

        opens(activity, R.id.main_antivirus, AntivirusStartFragment.class);
        opens(activity, R.id.main_battery, BatteryStartFragment.class);
        opens(activity, R.id.main_mem_cleaner, MemoryStartFragment.class);
        // With no active licence, the web filter entry stops at LicenseFragment.
        opens(activity, R.id.main_webfilter, LicenseFragment.class);
        assertTrue(page(activity) instanceof MainFragmentTiles);
    }

    @Test
    public void linesRowsAndBottomButtonsOpenModules() {
        // Storing the lines layout before start makes the home page MainFragmentLines. Its
        // antivirus row shows the no-scan text, and its bottom buttons are visible.
        SP.setMainLayoutTiles(false);
        MainActivity activity = startApp();
        assertTrue(page(activity) instanceof MainFragmentLines);
        assertTrue(texts(activity.findViewById(R.id.main_antivirus)).contains(
                app.getString(R.string.last_scan) + " " + app.getString(R.string.no_last_scan)));

        opens(activity, R.id.main_antivirus, AntivirusStartFragment.class);
        opens(activity, R.id.main_battery, BatteryStartFragment.class);
        opens(activity, R.id.main_mem_cleaner, MemoryStartFragment.class);
        opens(activity, R.id.main_webfilter, LicenseFragment.class);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.lines_buttons).getVisibility());
        opens(activity, R.id.menu_antivirus, AntivirusStartFragment.class);
        opens(activity, R.id.menu_bateery, BatteryStartFragment.class);
        opens(activity, R.id.menu_mem_cleaner, MemoryStartFragment.class);
        opens(activity, R.id.menu_webfilter, LicenseFragment.class);
    }

    @Test
    public void antivirusTileShowsLastScanAndThreats() {
        MainActivity activity = startApp();
        View tile = activity.findViewById(R.id.main_antivirus);
        assertEquals(app.getString(R.string.no_last_scan), text(tile, R.id.date));
        // No threats are stored yet, so the antivirus icon has no colour filter.
        assertNull(((ImageView) tile.findViewById(R.id.icon)).getColorFilter());

        SP.setLastAVScanDate();
        SP.setVirusReport(Collections.singletonList(new VirusResult("com.example.bad", null)));
        // Pausing and resuming makes the tile read the new scan date and report. The expected date
        // uses the same dd.MM.yyyy H:mm pattern, so both sides format identically.
        controller.pause().resume();
        idle();
        assertEquals(new SimpleDateFormat("dd.MM.yyyy H:mm").format(SP.getLastAVScanDate()), text(tile, R.id.date));
        // One flagged package is enough for the icon to get a colour filter.
        assertNotNull(((ImageView) tile.findViewById(R.id.icon)).getColorFilter());
    }

    /** MainFragmentTiles.java:151 listened for installs instead of uninstalls. */
    @Test
    public void tileFollowsUninstallOfAFlaggedApp() {
        SP.setVirusReport(Collections.singletonList(new VirusResult("com.example.bad", null)));
        MainActivity activity = startApp();
        ImageView icon = activity.findViewById(R.id.main_antivirus).findViewById(R.id.icon);
        assertNotNull(icon.getColorFilter());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.bad")));
        // idleFor advances the main looper two seconds so that queued work, including broadcast
        // delivery, runs before the report is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // An install of the flagged package must leave the single report entry in place.
        assertEquals(1, SP.getVirusReport().size());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.bad")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A removal empties the report and clears the icon's colour filter.
        assertTrue(SP.getVirusReport().isEmpty());
        assertNull(icon.getColorFilter());
    }
}
