/*
 * Runs when the scheduled scan alarm fires. It first schedules the next run, then stops if
 * scheduled scans are switched off in SP. Otherwise it starts AntivirusScannerService with the
 * fast-scan action, unless that service is already running or the storage write permission is
 * missing. When the permission is missing, it posts a notification asking for it instead.
 */
package com.zalvenia.security.fragments.antivirus.service;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.BaseActivity;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import timber.log.Timber;

public class AntivirusScanSchedulerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Utils.init(context);
        // Rescheduling comes before the enabled check, so the next alarm is set even when this run
        // is skipped.
        Utils.recalculateSchedule(context, true);  //recalculate for next time

        if (!SP.getAntivirusScheduleScan()) {
            Timber.w("scan on schedule disabled");
            return;
        }

        Timber.d(context.getString(R.string.planned_av_scan));

        if (Utils.isServiceRunning(context, AntivirusScannerService.class)) {
            Timber.d("onReceive: schedule scan already running");
        } else {
            boolean isStoragePermissionGranted = BaseActivity.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!isStoragePermissionGranted) {
                Timber.d("onReceive: no WRITE_EXTERNAL_STORAGE permission");
                NotificationsHelper.showSimpleNotification(context, context.getString(R.string.please_grant_write_external_storage));
            } else {
                Intent scanAsServiceIntent = new Intent(context, AntivirusScannerService.class);
                scanAsServiceIntent.setAction("com.zalvenia.security.START_FAST");
                // From Android O on, a service started from the background must be started this
                // way. The service then has to call startForeground promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(scanAsServiceIntent);
                } else {
                    context.startService(scanAsServiceIntent);
                }
            }
        }

        // This notification is posted on every enabled run, including runs where no scan started
        // because one was already running or the permission was missing.
        NotificationsHelper.showSimpleNotification(context, context.getString(R.string.planned_av_scan));

    }
}
