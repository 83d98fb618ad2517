/*
 * Plays a bundled alarm sound once at full player volume and starts PlayerService alongside it,
 * then tears both down on request. The player and the audio manager sit in public static fields so
 * that PlayerService's volume callback can reach them. stopNotification sets both fields to null,
 * and after that the callback only logs. Each playNotification call replaces the previous player,
 * and isPlaying can report true only after a successful playNotification.
 */
package com.zalvenia.security.fragments.antitheft.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import timber.log.Timber;

public class AlarmPlayer {

    /**
     * Shared with PlayerService; null before the first playNotification and after
     * stopNotification.
     */
    public static MediaPlayer fcmAlert;
    public static AudioManager audioManager;

    public static void playNotification(Context context) {
        try {
            // A player that is still playing is stopped; any earlier player is released before it
            // is replaced.
            if (fcmAlert != null) {
                if (fcmAlert.isPlaying()) fcmAlert.stop();
                fcmAlert.release();
            }
            fcmAlert = new MediaPlayer();
            AssetFileDescriptor afd;

            // The asset descriptor can be closed as soon as setDataSource returns, because the
            // player keeps its own reference to the data.
            afd = context.getAssets().openFd("antitheft_alarm_sound.mp3");

            fcmAlert.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            afd.close();
            // prepare() is synchronous, so start() below begins playback at once; a missing or
            // unreadable asset throws before this point and ends up in the catch.
            fcmAlert.prepare();
            fcmAlert.setVolume(1.0f, 1.0f);
            fcmAlert.setLooping(false);
            fcmAlert.start();

            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            AudioAttributes mPlaybackAttributes;
            // On API 26 and later, focus is requested with alarm usage and delayed gain allowed,
            // and the focus-change listener ignores every change, so losing focus does not pause
            // the alarm. Older versions request exclusive transient focus on the alarm stream.
            // Neither focus result is checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mPlaybackAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();
                AudioFocusRequest mRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(mPlaybackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(i -> {
                            // nothing
                        })
                        .build();
                audioManager.requestAudioFocus(mRequest);
            } else {
                audioManager.requestAudioFocus(null,
                        AudioManager.STREAM_ALARM,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
                );
            }

            // Flags 0 set the music stream to index 20 without showing the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
            fcmAlert.setVolume(1.0f, 1.0f);
            Timber.d("Playing alarm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.startService(new Intent(context, PlayerService.class));
    }

    public static void stopNotification(Context context) {
        if (fcmAlert != null) {
            if (fcmAlert.isPlaying()) fcmAlert.stop();
            fcmAlert.release();
        }
        fcmAlert = null;
        audioManager = null;
        context.stopService(new Intent(context, PlayerService.class));
    }

    /**
     * Returns false when no player exists instead of calling into a null reference.
     */
    public static boolean isPlaying() {
        return fcmAlert != null && fcmAlert.isPlaying();
    }
}
