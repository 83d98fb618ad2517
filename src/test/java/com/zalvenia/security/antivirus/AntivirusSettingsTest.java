/*
 * Checks the antivirus settings page. It covers the scan-on-install and realtime switches and
 * their saved values, and the realtime service starting and stopping with its switch. It also
 * covers the schedule, whose alarm starts a fast scan. Tests open the antivirus page and call
 * runServices so the services the app asked for actually start, then open settings. The schedule
 * test sets 21:30 and a day. It fires the armed alarm after the activity is destroyed, then checks
 * that the alarm is armed again and that the reopened page shows that scan's progress.
 */
package com.zalvenia.security.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.antivirus.AntivirusScannerProgressFragment;
import com.zalvenia.security.fragments.antivirus.result.AntivirusResultFragment;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.fragments.antivirus.service.scanner.realtime.RealtimeProtectionService;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

/**
 * Shares AntivirusAppTest's helpers with the scan and removal tests.
 */
public class AntivirusSettingsTest extends AntivirusAppTest {

    @Test
    public void switchesTurnScanOnInstallAndRealtimeProtectionOnAndOff() throws Exception {
        installDatabase();
        MainActivity activity = openAntivirus();
        // realtime protection, started by the app
        runServices();
        view(activity, R.id.settings).performClick();
        idle();

        View onInstall = view(activity, R.id.on_install);
        CompoundButton onInstallToggle = onInstall.findViewById(R.id.toggle);
        // Scan on install starts out on.
        assertTrue(onInstallToggle.isChecked());
        // Clicking the row, not the toggle itself, flips the switch and saves the new value.
        onInstall.performClick();
        assertFalse(onInstallToggle.isChecked());
        assertFalse(SP.getAntivirusScanOnInstall());

        View realtime = view(activity, R.id.realtime);
        assertTrue(isRunning(RealtimeProtectionService.class));
        realtime.performClick();
        // runServices after each click is what lets the service actually stop or start.
        runServices();
        assertFalse(((CompoundButton) realtime.findViewById(R.id.toggle)).isChecked());
        assertFalse(isRunning(RealtimeProtectionService.class));
        realtime.performClick();
        runServices();
        assertTrue(isRunning(RealtimeProtectionService.class));
        assertTrue(SP.getAntivirusScanRealtime());
    }

    @Test
    public void realtimeScanTurnedOnWhileProtectionStillRunsKeepsItRunning() throws Exception {
        installDatabase();
        MainActivity activity = openAntivirus();
        runServices();
        view(activity, R.id.settings).performClick();
        idle();
        View realtime = view(activity, R.id.realtime);
        // without storage access the switch goes off; the protection started with the app runs on
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage denied the click saves the realtime value as off.
        realtime.performClick();
        assertFalse(SP.getAntivirusScanRealtime());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Turning it back on with the permission restored saves on and leaves the service running.
        realtime.performClick();
        runServices();
        assertTrue(SP.getAntivirusScanRealtime());
        assertTrue(isRunning(RealtimeProtectionService.class));
    }

    @Test
    public void scheduleArmsAnAlarmThatStartsAFastScanWhichTheAntivirusPageShows() throws Exception {
        realtimeProtectionOff();
        installDatabase();
        // Holds the scheduled scan at this file so it is still running when the page is reopened.
        SlowFile download = slowFile(new File(downloads(), "movie.bin"));
        MainActivity activity = openAntivirus();
        view(activity, R.id.settings).performClick();
        idle();
        view(activity, R.id.schedule).performClick();
        // Turning the schedule on reveals its time and day controls.
        assertEquals(View.VISIBLE, view(activity, R.id.content).getVisibility());
        view(activity, R.id.time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Setting the picker and pressing its positive button chooses 21:30 as the user would.
        picker.updateTime(21, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After picking day2 the armed alarm must fall on a Wednesday at 21:30.
        view(activity, R.id.day2).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNextWednesdayAt2130(alarm.triggerAtTime);

        // the user leaves; the alarm goes off and is armed again
        controller.pause().stop().destroy();
        // The activity is already destroyed, so the alarm's work runs with no page open.
        alarms.fireAlarm(alarm);
        idle();
        // Firing the alarm arms the next one for the same weekday and time.
        assertNextWednesdayAt2130(alarms.peekNextScheduledAlarm().triggerAtTime);
        Intent scan = shadowOf(app).peekNextStartedService();
        // The alarm starts the scanner service with the fast-scan action.
        assertEquals(AntivirusScannerService.START_FAST, scan.getAction());
        runServices();

        // opening the antivirus page while that scan runs shows its progress
        MainActivity again = openAntivirus();
        // A fresh activity lands on the progress page because a scan is already running.
        assertTrue(page(again) instanceof AntivirusScannerProgressFragment);
        assertEquals(app.getString(R.string.antivirus_fast_rationale), text(again, R.id.description));
        download.release();
        runUntil(() -> page(again) instanceof AntivirusResultFragment);
    }

    /**
     * Checks a time falls on a Wednesday at 21:30 local time and lies in the future, no more than
     * eight days (8 × 24 × 3600 × 1000 = 691,200,000 ms) ahead.
     */
    private static void assertNextWednesdayAt2130(long time) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        assertEquals(Calendar.WEDNESDAY, at.get(Calendar.DAY_OF_WEEK));
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(time > System.currentTimeMillis());
        assertTrue(time <= System.currentTimeMillis() + 8 * 24 * 3600 * 1000L);
    }
}
