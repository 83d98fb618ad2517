/*
 * Exercises RealtimeProtectionService's watch on storage. Once the database is installed and the
 * service the app started is running, files written into Downloads raise warnings on the important
 * channel. Their remote-view buttons either delete the file or keep it. waitForWatch blocks until
 * the service's own thread has registered an observer for the folder, so each write happens only
 * after the folder is watched. The second test keeps two warnings up at once. It checks that each
 * Delete acts on its own file and that the remaining warning's full-screen intent opens
 * RealtimeProtectionScanActivity for that file.
 */
package com.zalvenia.security.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.RealtimeProtectionScanActivity;
import com.zalvenia.security.fragments.antivirus.service.scanner.realtime.RealtimeProtectionService;
import com.zalvenia.security.utils.NotificationsHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AntivirusRealtimeTest extends AntivirusAppTest {

    @Test
    public void threatWrittenToStorageIsWarnedAndDeletedOrIgnored() throws Exception {
        installDatabase();
        // started by the app at its start, as realtime protection is on by default
        runServices();
        assertTrue(isRunning(RealtimeProtectionService.class));
        File downloads = downloads();
        waitForWatch(downloads);

        File first = write(new File(downloads, "game.com"), COM_THREAT);
        Notification warning = waitForWarning();
        // The warning's RemoteViews are inflated into a throwaway FrameLayout so that their
        // buttons can be clicked like ordinary views.
        View view = warning.contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(R.string.filename_s_contains_malware, first.getPath()),
                ((TextView) view.findViewById(R.id.filename)).getText().toString());
        // Delete must remove the file and cancel the warning.
        view.findViewById(R.id.delete).performClick();
        idle();
        assertFalse(first.exists());
        assertTrue(warnings().isEmpty());

        // The EICAR test string is a second threat, here written under a .txt name.
        File second = write(new File(downloads, "eicar.txt"), EICAR);
        warning = waitForWarning();
        // Ignore cancels the warning but leaves the file in place.
        warning.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.ignore).performClick();
        idle();
        assertTrue(second.exists());
        assertTrue(warnings().isEmpty());
    }

    @Test
    public void twoWarningsKeepTheirOwnButtonsAndFullScreenOpensTheScanPage() throws Exception {
        installDatabase();
        runServices();
        File downloads = downloads();
        waitForWatch(downloads);
        File second = write(new File(downloads, "second.com"), COM_THREAT);
        waitForWarning();
        File third = write(new File(downloads, "third.com"), COM_THREAT);
        // waitForWarning requires exactly one warning, so the second one is awaited by count
        // instead.
        waitFor(() -> warnings().size() == 2);

        for (Notification warning : warnings()) {
            View view = warning.contentView.apply(app, new FrameLayout(app));
            // Each warning is matched by the file path in its text, so only second's warning is
            // deleted.
            if (((TextView) view.findViewById(R.id.filename)).getText().toString().contains(second.getPath())) {
                view.findViewById(R.id.delete).performClick();
            }
        }
        idle();
        assertFalse(second.exists());
        assertTrue(third.exists());
        // With second's warning gone, exactly one remains. Its full-screen PendingIntent names the
        // scan activity with FILE_NAME set to third's path.
        Intent fullScreen = shadowOf(waitForWarning().fullScreenIntent).getSavedIntent();
        assertEquals(RealtimeProtectionScanActivity.class.getName(), fullScreen.getComponent().getClassName());
        assertEquals(third.getPath(), fullScreen.getStringExtra("FILE_NAME"));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The warnings among the notifications (the service shows its own). */
    private List<Notification> warnings() {
        List<Notification> warnings = new ArrayList<>();
        for (Notification notification : notifications().getAllNotifications()) {
            // Only IMPORTANT_CHANNEL notifications count, and they keep the order in which
            // getAllNotifications returns them.
            if (NotificationsHelper.IMPORTANT_CHANNEL.equals(notification.getChannelId())) {
                warnings.add(notification);
            }
        }
        return warnings;
    }

    private Notification waitForWarning() throws InterruptedException {
        waitFor(() -> !warnings().isEmpty());
        // This fails if more than one warning is up, so each caller gets the single warning its
        // own write caused.
        assertEquals(1, warnings().size());
        return warnings().get(0);
    }

    /** The service watches the folders from its own thread; waits until it watches this one. */
    private void waitForWatch(File folder) throws Exception {
        RealtimeProtectionService service = service(RealtimeProtectionService.class);
        // observers is private, so reflection reads the live map the service fills; its keys are
        // absolute folder paths.
        Field field = RealtimeProtectionService.class.getDeclaredField("observers");
        field.setAccessible(true);
        Map<?, ?> observers = (Map<?, ?>) field.get(service);
        waitFor(() -> {
            // The map is read while holding the service's monitor, so the lookup is ordered
            // against code that changes the map under that same lock.
            synchronized (service) {
                return observers.containsKey(folder.getAbsolutePath());
            }
        });
    }
}
