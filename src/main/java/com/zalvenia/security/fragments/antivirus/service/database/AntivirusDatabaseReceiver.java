/*
 * Turns the database updater's start, finish and error broadcasts into calls on an
 * IAntivirusDatabaseActions callback. Start calls onAntivirusStart, finish calls
 * onAntivirusExit(true) and error calls onAntivirusExit(false). getIntentFilter lists exactly
 * those three actions for registration.
 */
package com.zalvenia.security.fragments.antivirus.service.database;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import timber.log.Timber;

public class AntivirusDatabaseReceiver extends BroadcastReceiver {
    private final IAntivirusDatabaseActions callback;

    /**
     * onAntivirusExit gets true after a finish broadcast, which the updater also sends when it
     * skips the check or the database is already current. It gets false after an error broadcast.
     */
    public interface IAntivirusDatabaseActions {
        void onAntivirusStart();

        void onAntivirusExit(boolean isSuccess);
    }

    public AntivirusDatabaseReceiver(IAntivirusDatabaseActions callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.w("onReceive: %s", intent);

        // Without a callback, broadcasts are only logged.
        if (callback == null) {
            return;
        }

        // The registered filter admits only the three actions below. Any other action matches no
        // case and does nothing.
        switch (intent.getAction()) {
            case AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_ERROR:
                callback.onAntivirusExit(false);
                break;

            case AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_FINISH:
                callback.onAntivirusExit(true);
                break;

            case AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_START:
                callback.onAntivirusStart();
                break;
        }
    }

    public static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_START);
        intentFilter.addAction(AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_FINISH);
        intentFilter.addAction(AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_ERROR);
        return intentFilter;
    }
}
