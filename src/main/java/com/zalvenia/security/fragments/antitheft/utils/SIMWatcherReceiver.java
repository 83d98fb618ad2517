/*
 * Stores the SIM serial number. When a broadcast arrives, it compares the current serial with the
 * stored one and posts a notification saying whether they match. The comparison runs only when
 * both the AT_ENABLED and AT_SIM flags are set in SP, and saveSimCardNumber must have stored a
 * value beforehand; otherwise the receiver only logs.
 */
package com.zalvenia.security.fragments.antitheft.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;

import timber.log.Timber;

public class SIMWatcherReceiver extends BroadcastReceiver {

    @SuppressLint("HardwareIds")
    public static void saveSimCardNumber(Context context) {
        // On Android 10 and later nothing is saved, so the stored number stays as an earlier run
        // left it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == android.content.pm.PackageManager.PERMISSION_GRANTED)
            SP.saveSIMNumber(getSimNumber(context));
    }

    @SuppressLint("HardwareIds")
    public static String getSimNumber(Context context){
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telemamanger = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String sim = telemamanger.getSimSerialNumber();
            Timber.w("getSimNumber: %s", sim);
            return sim;
        }
        return null;
    }


    @SuppressLint("HardwareIds")
    @Override
    public void onReceive(Context context, Intent intent) {
        SP.init(context);
        if(SP.getATCategory("AT_ENABLED") && SP.getATCategory("AT_SIM")){
            String currentSimNumber = getSimNumber(context);
            String savedSimNumber = SP.getSIMNumber();
            // A null on either side skips the comparison. For example, stored "A" with current "A"
            // gives the same-card notice, while stored "A" with current "B" gives the warning.
            if(currentSimNumber != null && savedSimNumber != null){
                if(savedSimNumber.equals(currentSimNumber)){
                    NotificationsHelper.showSimpleNotification(context, "SIM-Control", "You are using same SIM card");
                }else{
                    NotificationsHelper.showSimpleNotification(context, "SIM-Control", "Warning, SIM card numbers do not match!");
                }
            }else{
                Timber.w("SIMWatcherReceiver onReceive: NULL currentSimNumber=%s, savedSimNumber=%s" ,
                        currentSimNumber,
                        savedSimNumber);
            }
        }else{
            // Logged when either the overall anti-theft flag or the SIM flag is off.
            Timber.w("SIMWatcherReceiver onReceive: antitheft or sim watcher disabled");
        }
    }
}
