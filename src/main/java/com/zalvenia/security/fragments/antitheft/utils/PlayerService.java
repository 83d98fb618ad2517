/*
 * Background service that holds an active media session while the alarm plays, so volume key
 * presses reach the session instead of the device streams. When asked to adjust, its volume
 * provider puts the alarm player's gain and the music stream back to the levels AlarmPlayer sets,
 * reading AlarmPlayer's static fields. AlarmPlayer starts and stops this service, and releasing
 * the session in onDestroy ends the capture.
 */
package com.zalvenia.security.fragments.antitheft.utils;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;
import androidx.media.VolumeProviderCompat;

import timber.log.Timber;

public class PlayerService extends Service {

    private MediaSessionCompat mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Create a MediaSessionCompat
        mediaSession = new MediaSessionCompat(this, "PlayerService");

        // Enable callbacks from MediaButtons and TransportControls
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // Set an initial playing PlaybackState so the session receives volume key events
        mediaSession.setPlaybackState(
                new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PLAYING, 0, 0)
                        .build());


        // Fixed control, with both the maximum and the current volume at 1000, reports a constant
        // volume for the session.
        VolumeProviderCompat volumeProvider = new VolumeProviderCompat(
                VolumeProviderCompat.VOLUME_CONTROL_FIXED, 1000, 1000) {
            @Override
            public void onAdjustVolume(int direction) {
                Timber.w("onAdjustVolume: %d", direction);

                // Each adjustment restores the player gain to 1.0 and the music stream to index
                // 20. Once AlarmPlayer has been stopped, both fields are null and only warnings
                // are logged.
                if(AlarmPlayer.fcmAlert != null){
                    AlarmPlayer.fcmAlert.setVolume(1.0f, 1.0f);
                }else{
                    Timber.w("onAdjustVolume: fcmAler null");
                }

                if(AlarmPlayer.audioManager != null){
                    AlarmPlayer.audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC, 20, 0);
                }else Timber.w("onAdjustVolume: audioManager null");
            }
        };
        // Volume requests for this session go to the provider above instead of a local stream, and
        // setActive makes the session eligible to receive them.
        mediaSession.setPlaybackToRemote(volumeProvider);
        mediaSession.setActive(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaSession.release();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so it returns no binder.
        return null;
    }
}
