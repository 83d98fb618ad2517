/*
 * Builds and posts the app's notifications on two channels, "Important" and "Info". Every posting
 * method first calls getNotificationManager with the flag matching its channel, which on Android O
 * and later creates that channel if absent, so the channel exists before anything is posted to it.
 * Simple notifications share id 1 and replace each other; realtime threat warnings use custom
 * layouts whose tap opens the scan screen; the controls notification is an ongoing panel of five
 * shortcuts into MainActivity, told apart by intent action.
 */
package com.zalvenia.security.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.activity.RealtimeProtectionScanActivity;
import com.zalvenia.security.fragments.antivirus.service.AntivirusNotificationReceiver;

public class NotificationsHelper
{
    public static String IMPORTANT_CHANNEL = "Important";
    public static String INFO_CHANNEL = "Info";

    public static void showSimpleNotification(Context context, String title, String text)
    {
        // Returns without posting when SP.isNotificationsEnabled() is false; no other method in
        // this class makes that check.
        if(!SP.isNotificationsEnabled())
            return;

        // Id 1 is shared with showSimpleNotificationIntent, so any simple notification replaces
        // the one shown before it.
        getNotificationManager(context).notify(1, new NotificationCompat.Builder(context, INFO_CHANNEL)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification))
                .build());
    }

    public static void showSimpleNotificationIntent(Context context, String text, Intent intent)
    {
        // Fixed request code 5646: a later call whose intent has the same action, component and
        // data reuses this PendingIntent, and FLAG_UPDATE_CURRENT swaps in the new extras.
        PendingIntent pi = PendingIntent.getActivity(context, 5646, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        getNotificationManager(context, true).notify(1, new NotificationCompat.Builder(context, IMPORTANT_CHANNEL)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentIntent(pi)
                .setContentText(text)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification))
                .build());
    }

    public static void showSimpleNotification(Context context, String text)
    {
        showSimpleNotification(context, context.getString(R.string.app_name), text);
    }

    /**
     * Returns the system manager, creating the requested channel first on Android O and later;
     * below O channels do not exist and the flag has no effect.
     */
    public static NotificationManager getNotificationManager(Context context, boolean forImportant)
    {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel nc;
            String channelId;
            int importance;

            if (forImportant)
            {
                nc = notificationManager.getNotificationChannel(IMPORTANT_CHANNEL);
                channelId = IMPORTANT_CHANNEL;
                importance = NotificationManager.IMPORTANCE_MAX;

            }
            else
            {
                nc = notificationManager.getNotificationChannel(INFO_CHANNEL);
                channelId = INFO_CHANNEL;
                importance = NotificationManager.IMPORTANCE_LOW;

            }

            // A channel that already exists is left as it is, so changing these settings later
            // does not reach installs where it was already created; both channels share one
            // visible name.
            if(nc == null)
            {
                nc = new NotificationChannel(channelId, context.getString(R.string.general_notification), importance);
                nc.setLightColor(Color.GREEN);
                nc.enableVibration(false);
                notificationManager.createNotificationChannel(nc);
            }
        }

        return notificationManager;
    }

    public static NotificationManager getNotificationManager(Context context)
    {
        return getNotificationManager(context, false);
    }

    public static void showRealtimeProtectionWarning(Context context, String filename, boolean uninstall)
    {
        // Math.random() is in [0, 1), so ids fall in 10000..19999; e.g. 0.4321 gives 14321.
        // Separate warnings therefore usually stack instead of replacing each other.
        int notificationID = (int) (Math.random() * 10000 + 10000);

        RemoteViews contentViewSmall = new RemoteViews(context.getPackageName(), R.layout.notification_realtime_threat_small);

        contentViewSmall.setTextViewText(R.id.filename, String.format(context.getString(R.string.filename_s_contains_malware), filename));

        Intent intentIgnore = new Intent(context, AntivirusNotificationReceiver.class);
        intentIgnore.setAction("ANTIVIRUS_IGNORE");
        intentIgnore.putExtra("REALTIME_NOTIFICATION_ID", notificationID);

        PendingIntent ignorePending = PendingIntent.getBroadcast(context, notificationID, intentIgnore, PendingIntent.FLAG_UPDATE_CURRENT);
        contentViewSmall.setOnClickPendingIntent(R.id.ignore, ignorePending);

        Intent intentDelete = new Intent(context, AntivirusNotificationReceiver.class);
        // Uninstall and delete use different actions, and each warning's notification id is the
        // request code, so no warning overwrites the buttons of another.
        if(uninstall)
            intentDelete.setAction("ANTIVIRUS_UNINSTALL");
        else
            intentDelete.setAction("ANTIVIRUS_DELETE");

        intentDelete.putExtra("REALTIME_NOTIFICATION_ID", notificationID);
        intentDelete.putExtra("VIRUS_FILE", filename);

        PendingIntent deletePending = PendingIntent.getBroadcast(context, notificationID, intentDelete, PendingIntent.FLAG_UPDATE_CURRENT);
        contentViewSmall.setOnClickPendingIntent(R.id.delete, deletePending);


        // Uses the warning id as request code so each warning's scan page keeps its own FILE_NAME
        // and IS_APK; with a shared code, FLAG_UPDATE_CURRENT would overwrite the extras of
        // earlier warnings.
        PendingIntent fullscreenPendingIntent = scanPagePendingIntent(context, filename, uninstall, notificationID);

        NotificationManager manager = getNotificationManager(context, true);

        // One RemoteViews serves as both the collapsed and the expanded view, so the filename and
        // both buttons show in either state.
        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(context, IMPORTANT_CHANNEL)
                .setFullScreenIntent(fullscreenPendingIntent, true)
                .setCustomBigContentView(contentViewSmall)
                .setCustomContentView(contentViewSmall)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification));

        manager.notify(notificationID, nBuilder.build());
    }

    public static void showRealtimeProtectionWarning2(Context context, String filename, boolean uninstall)
    {
        // Fixed id, so each call replaces the previous warning of this kind instead of stacking.
        int notificationID = 6845;

        RemoteViews contentViewSmall = new RemoteViews(context.getPackageName(), R.layout.notification_realtime_threat_small2);

        contentViewSmall.setTextViewText(R.id.filename, String.format(context.getString(R.string.filename_s_contains_malware), filename));

        // Request code 0 is shared by every call here, so FLAG_UPDATE_CURRENT gives any earlier
        // PendingIntent from this method the newest filename, matching the single replaced
        // notification; it cannot clash with the first warning's codes, which are at least 10000.
        PendingIntent fullscreenPendingIntent = scanPagePendingIntent(context, filename, uninstall, 0);

        NotificationManager manager = getNotificationManager(context, true);

        // Unlike the first warning, only a tap on the whole notification acts: it opens the scan
        // page, and auto-cancel then removes the entry.
        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(context, IMPORTANT_CHANNEL)
                .setContentIntent(fullscreenPendingIntent)
                .setCustomContentView(contentViewSmall)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification))
                .setAutoCancel(true);

        manager.notify(notificationID, nBuilder.build());
    }

    /** Opens RealtimeProtectionScanActivity for the file. */
    private static PendingIntent scanPagePendingIntent(Context context, String filename, boolean uninstall, int requestCode)
    {
        Intent resultIntent = new Intent(context, RealtimeProtectionScanActivity.class);
        // CLEAR_TOP finishes activities above an existing instance in its task; NEW_TASK is
        // required because the intent fires from outside any activity.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("FILE_NAME", filename);
        resultIntent.putExtra("IS_APK", uninstall);
        return PendingIntent.getActivity(context, requestCode, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Ongoing keeps it from being swiped away, the fixed id 1232131 makes repeated calls update
     * one entry, and setOnlyAlertOnce keeps those updates from alerting again.
     */
    public static void showControlsNotification(Context context)
    {
        NotificationManager notificationManager = getNotificationManager(context);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.notification_controls);

        Notification n = new NotificationCompat.Builder(context, INFO_CHANNEL)
                .setCustomContentView(rv)
                .setSmallIcon(R.drawable.ic_notification)
                .setOngoing(true)
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification))
                .build();

        // Each shortcut has its own request code and action, so the five PendingIntents stay
        // distinct and a tap delivers the matching action string.
        rv.setOnClickPendingIntent(R.id.notification_main, PendingIntent.getActivity(context, 111, getIntent(context, "Notifications_MAIN"), PendingIntent.FLAG_UPDATE_CURRENT));
        rv.setOnClickPendingIntent(R.id.notification_antivirus, PendingIntent.getActivity(context, 222, getIntent(context, "Notifications_ANTIVIRUS"), PendingIntent.FLAG_UPDATE_CURRENT));
        rv.setOnClickPendingIntent(R.id.notification_mem_cleaner, PendingIntent.getActivity(context, 333, getIntent(context, "Notifications_MEM_CLEANER"), PendingIntent.FLAG_UPDATE_CURRENT));
        rv.setOnClickPendingIntent(R.id.notification_battery, PendingIntent.getActivity(context, 444, getIntent(context, "Notifications_BATTERY"), PendingIntent.FLAG_UPDATE_CURRENT));
        rv.setOnClickPendingIntent(R.id.notification_webfilter, PendingIntent.getActivity(context, 555, getIntent(context, "Notifications_WEBFILTER"), PendingIntent.FLAG_UPDATE_CURRENT));

        notificationManager.notify(1232131, n);
    }

    private static Intent getIntent(Context context, String action)
    {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        // CLEAR_TASK together with NEW_TASK finishes the existing task for MainActivity before
        // starting it, so a shortcut lands on a fresh instance at the task root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
