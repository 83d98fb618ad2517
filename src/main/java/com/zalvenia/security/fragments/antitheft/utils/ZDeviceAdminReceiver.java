/*
 * Receives device admin lifecycle events. Enabling records admin state in SP and reopens
 * MainActivity with the action Notifications_ANTITHEFT. Disabling clears that state along with the
 * lock and wipe options, and a failed unlock posts a notification. DeviceAdminHelper names this
 * class as the admin component its policy calls act for.
 */
package com.zalvenia.security.fragments.antitheft.utils;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;

import timber.log.Timber;

public class ZDeviceAdminReceiver extends DeviceAdminReceiver {
    void showNotification(Context context, String message) {
        NotificationsHelper.showSimpleNotification(context, message);
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        showNotification(context, context.getString(R.string.admin_receiver_status_enabled));
        SP.init(context);
        SP.setDeviceAdmin(true);

        Intent intent1 = new Intent(context, MainActivity.class);
        intent1.setAction("Notifications_ANTITHEFT");
        // NEW_TASK is required because a receiver context has no activity task; combined with
        // CLEAR_TASK, it replaces any existing task for the activity.
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);

    }

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        // The returned text is shown to the user in the confirmation that asks whether to
        // deactivate the admin.
        return context.getString(R.string.admin_receiver_status_disable_warning);
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        showNotification(context, context.getString(R.string.admin_receiver_status_disabled));
        SP.init(context);
        SP.setDeviceAdmin(false);
        // Lock and wipe are switched off along with the admin state, since their policy calls need
        // an active admin.
        SP.setATCategory("AT_LOCK", false);
        SP.setATCategory("AT_WIPE", false);

    }

    @Override
    public void onPasswordChanged(Context context, Intent intent) {
    }

    @Override
    public void onPasswordFailed(Context context, Intent intent, UserHandle user) {
        super.onPasswordFailed(context, intent, user);
        Timber.d("onPasswordFailed: " + user);
        // Posts a notice on every failed unlock attempt; no count of attempts is kept.
        NotificationsHelper.showSimpleNotification(context, "wrong PIN");
    }
}
