/*
 * Checks the ongoing controls notification posted at start and the channel NotificationsHelper
 * uses. The first test inflates the notification's content view and taps each button. It then
 * starts MainActivity from the intent that button fired and checks the page shown and the back
 * stack depth. The second test posts a notification with an intent and checks that it uses the
 * important channel, which must then exist.
 */
package com.zalvenia.security.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.antivirus.AntivirusStartFragment;
import com.zalvenia.security.fragments.battery.BatteryStartFragment;
import com.zalvenia.security.fragments.main.LicenseFragment;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.fragments.memory.MemoryStartFragment;
import com.zalvenia.security.utils.NotificationsHelper;

import org.junit.Test;

public class NotificationTest extends ShellTest {

    /** The web-filter button stops at the licence screen while the licence is inactive. */
    @Test
    public void controlsNotificationButtonsOpenTheirPages() {
        startApp();
        Notification controls = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1232131);
        assertTrue((controls.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The RemoteViews are applied into a throwaway FrameLayout so the buttons become real
        // views that can be tapped.
        View buttons = controls.contentView.apply(app, new FrameLayout(app));

        // ids and pages are parallel: the button at each index must open the page at the same
        // index.
        int[] ids = {R.id.notification_main, R.id.notification_antivirus, R.id.notification_mem_cleaner,
                R.id.notification_battery, R.id.notification_webfilter};
        Class<?>[] pages = {MainFragmentTiles.class, AntivirusStartFragment.class, MemoryStartFragment.class,
                BatteryStartFragment.class, LicenseFragment.class};
        for (int i = 0; i < ids.length; i++) {
            tap(buttons.findViewById(ids[i]));
            Intent intent = shadowOf(app).getNextStartedActivity();
            MainActivity activity = startApp(intent);
            assertTrue(intent.getAction() + " opened " + page(activity), pages[i].isInstance(page(activity)));
            // The main button opens home alone, one back stack entry. Every other button opens its
            // page over home, two entries.
            assertEquals(i == 0 ? 1 : 2, activity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void notificationWithAnIntentMakesItsChannel() {
        startApp();
        NotificationsHelper.showSimpleNotificationIntent(app, "text", new Intent(app, MainActivity.class));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationsHelper.IMPORTANT_CHANNEL, shadowOf(manager).getNotification(1).getChannelId());
        // Posting also leaves the channel registered with the manager.
        assertNotNull(manager.getNotificationChannel(NotificationsHelper.IMPORTANT_CHANNEL));
    }
}
