/*
 * Runs the antivirus database update from the side menu's update item while Wi-Fi is reported
 * connected. runUntil drives AntivirusDatabaseUpdaterService until the progress dialog closes. One
 * case checks the installed files, the version and the menu label after a good update. The other
 * two stop the server, either before the version check or between the check and the download. They
 * expect the updater to stop, and the last one also expects a no-connection notification. Each
 * test calls SP.setDBUpdateDone before start so the app does not begin an update by itself at
 * launch.
 */
package com.zalvenia.security.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.ui.dialogs.DBUpdateProgressDialog;
import com.zalvenia.security.utils.SP;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import vendorserver.VendorServer;

public class AntivirusDatabaseUpdateTest extends AntivirusAppTest {

    @Test
    public void updateFromTheMenuOnWifiInstallsTheServersDatabase() throws Exception {
        // The ShadowNetworkInfo arguments are the state, the Wi-Fi type, subtype 0, available and
        // connected.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // checked less than 6 h ago, so the app does not update on its own at start
        SP.setDBUpdateDone();
        MainActivity activity = startApp();
        // The update item sits in the side menu, so the burger button opens the menu first.
        activity.findViewById(R.id.burger).performClick();
        activity.findViewById(R.id.update).performClick();
        // The latest dialog is taken right after the click, which ties the test to the dialog this
        // click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DBUpdateProgressDialog);

        // MainActivity's receiver closes the dialog on FINISH
        runUntil(() -> !dialog.isShowing());
        // isRunning is false once the updater has stopped itself or runServices has destroyed it.
        assertFalse(isRunning(AntivirusDatabaseUpdaterService.class));
        assertEquals(VendorServer.AV_DATABASE_VERSION, SP.getCurrentDatabaseVersion());
        File db = AntivirusCore.Folders.AVDB_PATH;
        // The name file holds one line per threat, as name;number, for each entry from the
        // server's archive.
        assertEquals("Test.Threat.Apk;3\nTest.Threat.Com;2\n",
                new String(Files.readAllBytes(new File(db, "base1.xml.name").toPath()), StandardCharsets.UTF_8));
        // The sign file's size is checked exactly: 1024 + 2 * 16 = 1056 bytes.
        assertEquals(1024 + 2 * 16, new File(db, "base1.xml.sign").length());
        // The downloaded archive must be gone from Downloads once its entries are installed.
        assertFalse(new File(downloads(), "db.zip").exists());

        activity.findViewById(R.id.burger).performClick();
        // The reopened menu shows the new database version through about_program_version.
        assertEquals(app.getString(R.string.about_program_version, VendorServer.AV_DATABASE_VERSION),
                ((TextView) activity.findViewById(R.id.dd_program_version)).getText().toString());
    }

    @Test
    public void aFailedVersionCheckEndsTheUpdateWithAnError() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        SP.setDBUpdateDone();
        MainActivity activity = startApp();
        // Realtime protection is turned off and its pending start is cleared, so runUntil runs
        // only the updater.
        realtimeProtectionOff();
        // The server stops before the click, so the version check itself fails.
        server.stop();
        activity.findViewById(R.id.burger).performClick();
        activity.findViewById(R.id.update).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        runUntil(() -> !dialog.isShowing());
        assertFalse(isRunning(AntivirusDatabaseUpdaterService.class));
    }

    @Test
    public void connectionLostDuringTheDownloadEndsTheUpdateWithAnError() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        SP.setDBUpdateDone();
        // server calls run on the test's thread when it triggers them, so the server can go
        // between the version check and the download
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            MainActivity activity = startApp();
            realtimeProtectionOff();
            activity.findViewById(R.id.burger).performClick();
            activity.findViewById(R.id.update).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // This triggers the queued calls, lets the main looper deliver their results, and then
            // starts the services requested so far.
            io.triggerActions();
            idle();
            runServices();
            // Queued io work keeps being triggered until something is posted to the main looper.
            // That is the point at which the server is stopped, before the download.
            waitFor(() -> {
                io.triggerActions();
                return !shadowOf(Looper.getMainLooper()).isIdle();
            });
            server.stop();

            runUntil(() -> !dialog.isShowing());
            assertFalse(isRunning(AntivirusDatabaseUpdaterService.class));
            // The failure is shown on notification id 1 with the no_internet_connection text.
            assertEquals(app.getString(R.string.no_internet_connection),
                    shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
        } finally {
            // The reset runs in finally, so the default io scheduler comes back even when an
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
