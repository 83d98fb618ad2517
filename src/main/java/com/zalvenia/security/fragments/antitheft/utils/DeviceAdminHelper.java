/*
 * Uses the device policy manager to lock the screen behind the saved anti-theft password, to clear
 * that password again, and to post a notification. lockDevice and unlockDevice both act through
 * ZDeviceAdminReceiver, which must be an active device admin. lockDevice initialises SP itself
 * before it reads the stored password.
 */
package com.zalvenia.security.fragments.antitheft.utils;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;

import timber.log.Timber;

public class DeviceAdminHelper {


    public static void lockDevice(Context context, String message){
        DevicePolicyManager mDPM = (DevicePolicyManager)
                context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        SP.init(context);
        Timber.w("lockDevice message: %s", message);
        String pin = SP.getAntitheftPassword();

        // On Android 7 and later, resetPassword throws SecurityException when a lock screen
        // credential already exists, as the log below records. The exception is caught, so the
        // device is still locked with whatever credential is in place.
        try {
            boolean passwordReset = mDPM.resetPassword(pin, 0);
            Timber.w("lockDevice: %b", passwordReset);
        } catch (SecurityException e) {
            e.printStackTrace();
            Timber.w("lockDevice: Android 7+ lock screen already set");
            Timber.w("lockDevice: SecurityException %s", e.getMessage());
        }
        mDPM.lockNow();
        // A null or empty message skips the notification; the lock has already happened either
        // way.
        if (message != null && !message.equals(""))
            NotificationsHelper.showSimpleNotification(context, message);

    }

    public static void unlockDevice(Context context){
        DevicePolicyManager mDPM = (DevicePolicyManager)
                context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName mAdminComponentName = new ComponentName(context, ZDeviceAdminReceiver.class);
        // Quality and minimum length are relaxed first, so that the blank password passed to
        // resetPassword below meets the policy.
        mDPM.setPasswordQuality(mAdminComponentName, DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED);
        mDPM.setPasswordMinimumLength(mAdminComponentName, 0);
        boolean clearedWithNull = false;
        try {
            clearedWithNull = mDPM.resetPassword(null, DevicePolicyManager.RESET_PASSWORD_REQUIRE_ENTRY);
        } catch (SecurityException e) {
            e.printStackTrace();
            Timber.d("unlockDevice: resetPassword with null - failed");
        }
        Timber.d("-------------------");
        boolean clearedWithEmpty = false;
        // The empty-string attempt runs only when the null attempt did not return true, and the
        // results of both attempts are logged together.
        if(!clearedWithNull){
            try {
                clearedWithEmpty = mDPM.resetPassword("", DevicePolicyManager.RESET_PASSWORD_REQUIRE_ENTRY);
            } catch (SecurityException e) {
                e.printStackTrace();
                Timber.d("unlockDevice: resetPassword with \"\" - failed");
            }
        }
        Timber.d("unlockDevice: %b %b", clearedWithNull, clearedWithEmpty);
    }

    public static void wipeDevice(Context context){
        NotificationsHelper.showSimpleNotification(context, "Device wipe disabled while testing");
    }
}
