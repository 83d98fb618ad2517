/*
 * Runs as a started service that checks, every LAST_USE_TIME milliseconds, whether an app on the
 * stored block list is in use and, if so, opens AppBlockedActivity over it. Intent actions drive
 * it: START loads the list from SP and begins a self-rescheduling Handler loop, UPDATE reloads the
 * list, and STOP clears the active flag so the loop stops rescheduling, then ends the service. On
 * API 21 and above the check reads recent usage stats; below that it inspects the top running
 * task.
 */
package com.zalvenia.security.fragments.parental.service;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.zalvenia.security.activity.AppBlockedActivity;
import com.zalvenia.security.fragments.parental.apps.AppToBlockItem;
import com.zalvenia.security.utils.SP;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AppTrackerService extends Service {

    public static final String UPDATE = "AppTrackerService.UPDATE";
    public static final String STOP = "AppTrackerService.STOP";
    public static final String START = "AppTrackerService.START";
    /**
     * Used in milliseconds both as the delay between checks and as the look-back window for recent
     * use.
     */
    private static final int LAST_USE_TIME = 3501;
    private static final int INTERVAL = 3501;
    private List<String> appsToBlock;
    /**
     * Keeps START from beginning a second loop, and is read after each check to decide whether to
     * schedule the next one.
     */
    private boolean appBlockingActive = false;
    private UsageStatsManager statsService;
    private ActivityManager activityManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // SP must be initialised before updateAppsList reads the block list.
        SP.init(this);

        Timber.w("onCreate: ");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.w("onStartCommand: %s", intent);

        // A restart under START_STICKY can deliver a null intent, which is ignored here.
        if(intent != null && intent.getAction() != null) {
            if(intent.getAction().equals(START)) {
                if(!appBlockingActive) {
                    // run() is called directly, so this body executes on the thread calling
                    // onStartCommand, and the Handlers created in the check methods bind to that
                    // thread's Looper.
                    new Thread(() -> {
                        updateAppsList();
                        appBlockingActive = true;
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            statsService =
                                    (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
                            checkStatsLolipop();
                        } else {
                            activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                            checkStatsKitkat();
                        }
                    }).run();
                }
            } else
            if(intent.getAction().equals(STOP)) {
               appBlockingActive = false;
               stopSelf();
            } else if(intent.getAction().equals(UPDATE)) {
                updateAppsList();
            }
        }

        // Asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void checkStatsKitkat() {
        new Handler().postDelayed(() -> {
            Timber.w("checkStatsKitkat: ");
            for(ActivityManager.RunningTaskInfo info : activityManager.getRunningTasks(1)) {
                for(String packageName : appsToBlock) {
                    // This is a substring match, so a blocked entry com.example also matches
                    // com.example.game; the break stops at the first hit for the task.
                    if(info.topActivity.getPackageName().contains(packageName)) {
                        blockApplication(packageName);
                        break;
                    }
                }
            }

            // After STOP, the callback already posted still runs one last check and then stops
            // rescheduling.
            if(appBlockingActive) {
                checkStatsKitkat();
            }

        }, LAST_USE_TIME);
    }

    private void updateAppsList() {
        List<AppToBlockItem> list = SP.getAppsToBlock();
        // Prepare list of blocked apps
        appsToBlock = new ArrayList<>();
        // Only items flagged as blocking are kept, and a fresh list replaces the old one instead
        // of being edited in place.
        for(AppToBlockItem item : list) {
            if(item.isBlocking()) {
                appsToBlock.add(item.getPackageName());
                Timber.w("updateAppsList: %s", item.getPackageName());
            }
        }

        Timber.w("updateAppsList: total: %d", appsToBlock.size());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void checkStatsLolipop() {
        new Handler().postDelayed(() -> {

            long time = System.currentTimeMillis();
            // We get usage stats for the last LAST_USE_TIME milliseconds
            Map<String, UsageStats> stats = statsService.queryAndAggregateUsageStats(
                    time - LAST_USE_TIME, time);

            Iterator<Map.Entry<String, UsageStats>> it = stats.entrySet().iterator();

            Map.Entry entry;
            Timber.w("checkStats: %d %d", time, stats.size());
            while(it.hasNext()){
                entry = it.next();

                // For time 10000 and lastTimeUsed 8000, delta is 2000, which is below 3501, so the
                // app counts as in use and is blocked; packages not on the list are skipped.
                if(appsToBlock.contains(entry.getKey())) {
                    long lastTimeUsed = ((UsageStats) entry.getValue()).getLastTimeUsed();
                    long delta = time - lastTimeUsed;
                    boolean blocked = delta < LAST_USE_TIME;
                    Timber.d("checkStats: %d %d %d", time, lastTimeUsed, delta );
                    if(blocked) blockApplication((String) entry.getKey());

                    Timber.w("checkStats: %s -> %b", entry.getKey(), blocked);

                }
                it.remove();
            }

            if(appBlockingActive) {
                checkStatsLolipop();
            }


        }, LAST_USE_TIME);
    }

    private void blockApplication(String packageName) {
        Intent intent = new Intent(this, AppBlockedActivity.class);
        intent.putExtra("APP_NAME", packageName);
        // NEW_TASK is required to start an activity from a Service context; together with
        // CLEAR_TASK, any existing task for the activity is cleared first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
