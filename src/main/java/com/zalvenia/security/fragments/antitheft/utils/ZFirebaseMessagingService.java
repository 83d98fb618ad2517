package com.zalvenia.security.fragments.antitheft.utils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.body.DeviceTokenBody;
import com.zalvenia.security.api.body.MessageIdBody;
import com.zalvenia.security.api.result.MessageReceiveResult;
import com.zalvenia.security.api.result.SimpleResult;
import com.zalvenia.security.utils.SP;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Receives the vendor's push messages and hands each antitheft command to its helper. A message
 * carries the data fields "id", "command" and, for a lock, an optional "text" shown on the device.
 */
public class ZFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        SP.setFCMToken(token);
        // Without a session the token is sent at the next login instead.
        if (SP.getAuthKeyToken() == null) return;

        ZApplication.api().updateDeviceToken(SP.getAuthKeyToken(), new DeviceTokenBody(ZApplication.deviceId, token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GSubscriber<SimpleResult>(){});
    }

    /**
     * Every message is acknowledged. Its command runs only while antitheft and the command's own
     * option are both on.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String command = data.get("command");
        Timber.w("onMessageReceived: %s", data);

        ZApplication.api().messageReceive(SP.getAuthKeyToken(), new MessageIdBody(data.get("id")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GSubscriber<MessageReceiveResult>(){});

        if (command == null || !SP.getATCategory(SP.AT_ENABLED)) return;

        switch (command) {
            case "alarm":
                if (SP.getATCategory(SP.AT_SOUND)) AlarmPlayer.playNotification(this);
                break;
            case "stop_alarm":
                if (SP.getATCategory(SP.AT_SOUND)) AlarmPlayer.stopNotification(this);
                break;
            case "lock":
                if (SP.getATCategory(SP.AT_LOCK)) DeviceAdminHelper.lockDevice(this, data.get("text"));
                break;
            case "unlock":
                if (SP.getATCategory(SP.AT_LOCK)) DeviceAdminHelper.unlockDevice(this);
                break;
            case "wipe":
                if (SP.getATCategory(SP.AT_WIPE)) DeviceAdminHelper.wipeDevice(this);
                break;
            case "locate":
                if (SP.getATCategory(SP.AT_GPS)) SingleShotLocationProvider.reportDeviceLocation(this);
                break;
            default:
                Timber.w("onMessageReceived: unknown command %s", command);
        }
    }
}
