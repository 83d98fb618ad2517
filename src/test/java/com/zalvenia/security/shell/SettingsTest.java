/*
 * Checks the Settings page. The lines and tiles boxes store the layout and restart MainActivity.
 * The toggles for push notifications, updates over mobile data and automatic updates show their
 * effect in NotificationsHelper and in the services a later start begins. The start screen
 * spinner's stored index picks the page opened at start. choose performs the restart from the
 * intent the finishing activity left behind.
 */
package com.zalvenia.security.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.fragments.main.LicenseFragment;
import com.zalvenia.security.fragments.main.MainFragmentLines;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.fragments.memory.MemoryStartFragment;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;

import org.junit.Test;

public class SettingsTest extends ShellTest {

    /** Taps a box in Settings and starts the activity it restarts with. */
    private MainActivity choose(MainActivity activity, int box) {
        drawerRow(activity, R.id.settings);
        tapOnPage(activity, box);
        // The box finishes the activity and starts a new MainActivity, which choose builds from
        // that intent so the stored layout is read again.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        return startApp(restart);
    }

    @Test
    public void choosingLinesOrTilesRestartsOnThatHome() {
        MainActivity lines = choose(startApp(), R.id.cb_lines);
        assertFalse(SP.getMainLayoutTiles());
        assertTrue(page(lines) instanceof MainFragmentLines);
        assertEquals(View.VISIBLE, lines.findViewById(R.id.lines_buttons).getVisibility());

        MainActivity tiles = choose(lines, R.id.cb_tiles);
        assertTrue(SP.getMainLayoutTiles());
        assertTrue(page(tiles) instanceof MainFragmentTiles);
        assertEquals(View.GONE, tiles.findViewById(R.id.lines_buttons).getVisibility());
    }

    /** The app starts on mobile data, which Robolectric reports as the connection. */
    @Test
    public void togglesChangeWhatTheirReadersDo() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = startApp();
        // With mobile updates still off, this start begins no database update.
        assertFalse(startedServices().contains(AntivirusDatabaseUpdaterService.class.getName()));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        NotificationsHelper.showSimpleNotification(app, "text");
        assertNotNull(shadowOf(notifications).getNotification(1));
        // The first notification is cancelled so the next check sees only what is posted after the
        // toggle.
        notifications.cancel(1);
        drawerRow(activity, R.id.settings);
        // Turning push notifications off makes showSimpleNotification post nothing under id 1.
        tapOnPage(activity, R.id.setting_notif_push);
        NotificationsHelper.showSimpleNotification(app, "text");
        assertNull(shadowOf(notifications).getNotification(1));

        // Allowing updates over mobile data makes the next start begin the update service.
        // startedServices drains the queue, so each check sees only that start's services.
        tapOnPage(activity, R.id.setting_update_via_mobile);
        activity = startApp();
        assertTrue(startedServices().contains(AntivirusDatabaseUpdaterService.class.getName()));

        drawerRow(activity, R.id.settings);
        // Turning automatic updates off keeps the service from starting, even with mobile updates
        // allowed.
        tapOnPage(activity, R.id.setting_update_autoupdates);
        startApp();
        assertFalse(startedServices().contains(AntivirusDatabaseUpdaterService.class.getName()));
    }

    @Test
    public void chosenStartScreenOpensAtStart() {
        MainActivity activity = startApp();
        drawerRow(activity, R.id.settings);
        Spinner screens = page(activity).getView().findViewById(R.id.start_screen);
        // Index 3 is stored as the initial screen, and the next start opens MemoryStartFragment
        // over home.
        screens.setSelection(3);
        idle();
        assertEquals(3, SP.getInitialScreen());

        activity = startApp();
        assertTrue(page(activity) instanceof MemoryStartFragment);
        activity.onBackPressed();
        idle();
        assertTrue(page(activity) instanceof MainFragmentTiles);

        // the web filter goes through the licence check
        drawerRow(activity, R.id.settings);
        ((Spinner) page(activity).getView().findViewById(R.id.start_screen)).setSelection(4);
        idle();
        assertTrue(page(startApp()) instanceof LicenseFragment);
    }
}
