/*
 * Installs test packages while RealtimeProtectionService runs, then sends ACTION_PACKAGE_ADDED. It
 * checks how the scan of the installed APK shows up in the virus report, the notifications and the
 * warning activity. setUp seeds the report with one earlier threat, so a finding appended after it
 * can be told apart. A flagged package is appended to the report, gets notification 6845 and
 * starts a warning activity whose uninstall button fires ACTION_UNINSTALL_PACKAGE. A clean package
 * gets a safe message on notification 1. With the database's name file gone, neither outcome
 * happens.
 */
package com.zalvenia.security.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.RealtimeProtectionScanActivity;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.core.FileToScan;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.core.VirusSignature;
import com.zalvenia.security.utils.SP;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Apps installed while realtime protection runs. */
public class AntivirusInstallScanTest extends AntivirusAppTest {

    @Before
    public void setUp() throws Exception {
        // The database goes in before the services run, so the scan has signatures and no update
        // is due.
        installDatabase();
        // the report of an earlier scan
        File earlier = write(new File(downloads(), "game.com"), COM_THREAT);
        List<VirusResult> report = new ArrayList<>();
        // The earlier entry's other signature fields are zeros and an empty string; only its name
        // is checked later.
        report.add(new VirusResult(new FileToScan(earlier.getPath()), new VirusSignature(0, 0, "", "Test.Threat.Com", 2)));
        SP.setVirusReport(report);
        // realtime protection, started by the app
        runServices();
    }

    @Test
    public void flaggedAppIsAddedToTheReportAndWarnedUntilUninstalled() throws Exception {
        install("com.example.flagged", "classes.dex", DEX_THREAT);

        List<VirusResult> report = SP.getVirusReport();
        // The new finding comes after the earlier one and is identified by package name rather
        // than by file path.
        assertEquals(2, report.size());
        assertEquals("Test.Threat.Com", report.get(0).getVirusSgnature().virusName);
        assertEquals("com.example.flagged", report.get(1).packageName);
        assertEquals("Test.Threat.Apk", report.get(1).getVirusSgnature().virusName);
        assertTrue(notifications().getNotification(6845) != null);

        // The app started the warning activity; building it from the recorded intent gives the
        // page the user would see.
        Intent warning = shadowOf(app).getNextStartedActivity();
        RealtimeProtectionScanActivity activity = Robolectric.buildActivity(RealtimeProtectionScanActivity.class, warning).setup().get();
        assertEquals(app.getString(R.string.filename_s_contains_malware, "com.example.flagged"),
                ((TextView) activity.findViewById(R.id.filename)).getText().toString());
        Button uninstall = activity.findViewById(R.id.delete);
        assertEquals(app.getString(R.string.antivirus_uninstall), uninstall.getText().toString());
        uninstall.performClick();
        // Uninstall hands the package URI to the system uninstaller, finishes the warning and
        // cancels notification 6845.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, intent.getAction());
        assertEquals("package:com.example.flagged", intent.getDataString());
        assertTrue(activity.isFinishing());
        assertNull(notifications().getNotification(6845));
    }

    @Test
    public void appWithoutClassesDexIsSafeAndLeavesTheReport() throws Exception {
        // This APK has no classes.dex, only 200 zero bytes under res/raw, so nothing in it should
        // match.
        install("com.example.clean", "res/raw/sound.ogg", new byte[200]);

        Notification safe = notifications().getNotification(1);
        // The safe message uses the label set by install, which is the package name plus " label".
        assertEquals(app.getString(R.string.application_is_safe_s, "com.example.clean label"),
                safe.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, SP.getVirusReport().size());
        // No warning activity is started for a clean app.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appIsNotCalledSafeWhenTheDatabaseCannotBeRead() throws Exception {
        // Once the name file is deleted, even the threat APK gets no safe notification and no
        // report entry.
        assertTrue(new File(AntivirusCore.Folders.AVDB_PATH, "base1.xml.name").delete());
        install("com.example.flagged", "classes.dex", DEX_THREAT);

        assertNull(notifications().getNotification(1));
        assertEquals(1, SP.getVirusReport().size());
    }

    /**
     * Writes a one-entry APK into the files dir and registers a package whose sourceDir points at
     * it. It then broadcasts the install and idles so that the receiver's scan runs before the
     * assertions.
     */
    private void install(String name, String entry, byte[] bytes) throws Exception {
        installPackage(name, name + " label", apk(new File(app.getFilesDir(), name + ".apk"), entry, bytes));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + name)));
        idle();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
