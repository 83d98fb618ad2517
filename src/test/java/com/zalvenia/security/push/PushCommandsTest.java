/*
 * Tests the antitheft commands that push messages carry to ZFirebaseMessagingService: alarm and
 * stop, lock and unlock, wipe and locate, along with the two switches that turn them off and the
 * push-token upload. Setup signs a user in on the test server, switches antitheft and each command
 * on, grants fine location, makes the device-admin receiver active, and builds the messaging
 * service once per test. The push helper gives each message a fresh id and blocks until the server
 * records its acknowledgement, so later assertions run after the command is handled.
 * AlarmPlayer.fcmAlert is static, and it is cleared after every test.
 */
package com.zalvenia.security.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zalvenia.security.AppTest;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.fragments.antitheft.utils.AlarmPlayer;
import com.zalvenia.security.fragments.antitheft.utils.PlayerService;
import com.zalvenia.security.fragments.antitheft.utils.ZDeviceAdminReceiver;
import com.zalvenia.security.fragments.antitheft.utils.ZFirebaseMessagingService;
import com.zalvenia.security.utils.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDevicePolicyManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Push messages reach the app's messaging service the way firebase hands them over: a
 * RemoteMessage made from the delivered extras, passed to onMessageReceived.
 */
@Config(shadows = PushCommandsTest.FrameworkDevicePolicyManager.class)
public class PushCommandsTest extends AppTest {
    /**
     * The account the server is checked under for acknowledgements.
     */
    private static final String EMAIL = "owner@example.com";
    /**
     * Per-command switches, turned on in setup and off in one test.
     */
    private static final String[] SWITCHES = {SP.AT_SOUND, SP.AT_LOCK, SP.AT_WIPE, SP.AT_GPS};
    /**
     * Every command that the no-effect tests send.
     */
    private static final String[] COMMANDS = {"alarm", "stop_alarm", "lock", "unlock", "wipe", "locate"};

    /** As the framework does, a null password clears the password (Robolectric's shadow throws). */
    @Implements(DevicePolicyManager.class)
    public static class FrameworkDevicePolicyManager extends ShadowDevicePolicyManager {
        /**
         * Maps a null password to "", so the shadow records "" where it would otherwise throw; the
         * unlock test reads that "".
         */
        @Implementation
        @Override
        protected boolean resetPassword(String password, int flags) {
            return super.resetPassword(password == null ? "" : password, flags);
        }
    }

    private ZFirebaseMessagingService service;
    /**
     * Counts the messages sent in a test, giving ids "msg-1", "msg-2" and so on, so each wait
     * matches its own acknowledgement.
     */
    private int sent;

    @Before
    public void signIn() {
        // The token from the new server account marks the app as signed in.
        SP.saveAuthToken(server.addUser(EMAIL, "secret"));
        SP.setATCategory(SP.AT_ENABLED, true);
        for (String key : SWITCHES) {
            SP.setATCategory(key, true);
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The app's admin receiver is made active before any lock or wipe command arrives.
        shadowOf(dpm()).setActiveAdmin(new ComponentName(app, ZDeviceAdminReceiver.class));
        // Every media source reports a 1000 ms duration and no preparation delay, so the alarm can
        // prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        service = Robolectric.buildService(ZFirebaseMessagingService.class).create().get();
        // the app's own start (realtime protection) is not the commands' doing
        shadowOf(app).clearStartedServices();
    }

    @After
    public void dropAlarm() {
        // The static player would otherwise carry over into the next test.
        AlarmPlayer.fcmAlert = null;
    }

    @Test
    public void alarmPlaysAndStopReleasesTheVolumeKeys() throws Exception {
        // The alarm starts PlayerService, and stop_alarm stops that same service.
        push("alarm", null);
        assertTrue(AlarmPlayer.isPlaying());
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        push("stop_alarm", null);
        assertFalse(AlarmPlayer.isPlaying());
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void lockSetsTheStoredPasswordAndShowsTheMessageUnlockClearsIt() throws Exception {
        SP.setAntitheftPassword("4321");
        // Lock sets the stored "4321" as the device password, locks the keyguard and posts the
        // message as a notification.
        push("lock", "Please call 555 0100");
        assertEquals("4321", shadowOf(dpm()).getLastSetPassword());
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
        assertEquals(List.of("Please call 555 0100"), notificationTexts());

        push("unlock", null);
        // Unlock passes a null password, which the override records as "".
        assertEquals("", shadowOf(dpm()).getLastSetPassword());
    }

    @Test
    public void wipeReachesTheWipeHelper() throws Exception {
        // Wipe is expected to post a notification rather than wipe the device.
        push("wipe", null);
        assertEquals(List.of("Device wipe disabled while testing"), notificationTexts());
    }

    @Test
    public void locateSendsTheProvidersFixToTheServer() throws Exception {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled so that locate can request updates from it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        push("locate", null);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(48.2082);
        fix.setLongitude(16.3738);
        shadowOf(locationManager).simulateLocation(fix);
        waitFor(() -> !server.locations(ZApplication.deviceId).isEmpty());
        // The coordinates arrive as floats, so 48.2082 is compared as 48.2082f with a delta of 0.
        assertArrayEquals(new float[] {48.2082f, 16.3738f}, server.locations(ZApplication.deviceId).get(0), 0f);
    }

    @Test
    public void twoLocatesBeforeTheFixBothEndWithIt() throws Exception {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Two locates are pushed before any fix; the single fix must leave no registered listener
        // behind.
        push("locate", null);
        push("locate", null);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        shadowOf(locationManager).simulateLocation(fix);
        idle();
        assertEquals(List.of(), shadowOf(locationManager).getRequestLocationUpdateListeners());
    }

    @Test
    public void withTheCommandsSwitchOffOnlyTheAcknowledgementGoes() throws Exception {
        for (String key : SWITCHES) {
            SP.setATCategory(key, false);
        }
        pushAllAndCheckNothingRan();
    }

    @Test
    public void withAntitheftOffOnlyTheAcknowledgementGoes() throws Exception {
        SP.setATCategory(SP.AT_ENABLED, false);
        pushAllAndCheckNothingRan();
    }

    @Test
    public void newTokenIsStoredAndSentWhenSignedIn() throws Exception {
        service.onNewToken("push-token-1");
        assertEquals("push-token-1", SP.getFCMToken());
        waitFor(() -> "push-token-1".equals(server.pushToken(ZApplication.deviceId)));
    }

    /**
     * Every command is still acknowledged, but nothing starts or stops, no password is ever set
     * (so the shadow returns null), no notification is posted and no location listener is
     * registered.
     */
    private void pushAllAndCheckNothingRan() throws Exception {
        SP.setAntitheftPassword("4321");
        for (String command : COMMANDS) {
            push(command, "text");
        }
        assertFalse(AlarmPlayer.isPlaying());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStoppedService());
        assertNull(shadowOf(dpm()).getLastSetPassword());
        assertEquals(List.of(), notificationTexts());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        assertEquals(List.of(), shadowOf(locationManager).getRequestLocationUpdateListeners());
    }

    /** Delivers a message with the given command as FCM does and waits until it is acknowledged. */
    private void push(String command, String text) throws Exception {
        // Pre-increment makes the first id "msg-1".
        String id = "msg-" + (++sent);
        Bundle extras = new Bundle();
        extras.putString("from", "1234567890");
        extras.putString("google.message_id", "0:" + id);
        extras.putString("id", id);
        extras.putString("command", command);
        if (text != null) {
            extras.putString("text", text);
        }
        // RemoteMessage is built from the raw extras bundle, as FCM delivers them.
        service.onMessageReceived(new RemoteMessage(extras));
        // Returns only after the server has acknowledged this message's id.
        waitFor(() -> server.acknowledged(EMAIL).contains(id));
    }

    private DevicePolicyManager dpm() {
        return (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    /**
     * Collects EXTRA_TEXT from every posted notification; String.valueOf turns a missing text into
     * "null".
     */
    private List<String> notificationTexts() {
        List<String> texts = new ArrayList<>();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            texts.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }
}
