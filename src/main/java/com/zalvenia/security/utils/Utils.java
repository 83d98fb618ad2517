package com.zalvenia.security.utils;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.zalvenia.security.fragments.antivirus.service.AntivirusScanSchedulerReceiver;

import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

public class Utils {
    /**
     * The app's language code ("en", "uk" or "ru", see SP.getLanguage()); set by init().
     */
    public static String LANGUAGE;

    /**
     * Action of the alarm that starts a scheduled scan; the receiver's manifest filter names it.
     */
    public static final String ACTION_SCHEDULED_SCAN = "com.zalvenia.security.SCHEDULED_SCAN";

    /**
     * Makes SP usable and sets LANGUAGE; receivers and services call it before touching SP.
     */
    public static void init(Context context) {
        SP.init(context);
        LANGUAGE = SP.getLanguage();
    }

    /**
     * Applies the stored language to the resources of the given context.
     */
    public static void setupLanguage(Context context) {
        LANGUAGE = SP.getLanguage();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(LANGUAGE));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Only the app's own services are listed to it.
     */
    public static boolean isServiceRunning(Context context, Class<?> service) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The host of the URL in lower case without a leading "www.", or null when it has none.
     */
    public static String getDomainName(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null || host.isEmpty()) return null;
        host = host.toLowerCase(Locale.ROOT);
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    /**
     * Arms the alarm for the next scan day (SP.getScheduleDay(0..6), day 0 = Monday ... day 6 =
     * Sunday) at the hour and minute of SP.getScheduleTime(), or cancels it when no day is set.
     * The scheduled-scan switch is checked by the receiver when the alarm fires, not here.
     *
     * @param fired true when called from the alarm itself: the moment that has just come is not
     *              chosen again
     */
    public static void recalculateSchedule(Context context, boolean fired) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AntivirusScanSchedulerReceiver.class).setAction(ACTION_SCHEDULED_SCAN);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(SP.getScheduleTime());

        Calendar next = Calendar.getInstance();
        long after = next.getTimeInMillis() + (fired ? 60000 : 0);
        next.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);

        // today and the next seven days, so the same weekday a week later is found too
        for (int i = 0; i <= 7; i++) {
            // Calendar counts Sunday = 1 ... Saturday = 7
            int day = (next.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            if (SP.getScheduleDay(day) && next.getTimeInMillis() > after) {
                Timber.d("recalculateSchedule: next scan %s", next.getTime());
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
                return;
            }
            next.add(Calendar.DAY_OF_YEAR, 1);
        }

        Timber.d("recalculateSchedule: no scan day set");
        alarmManager.cancel(pendingIntent);
    }
}
