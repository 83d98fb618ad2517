/*
 * Checks the SIM watch with Build.VERSION.SDK_INT forced to Android 9 for each test and put back
 * afterwards. The first test grants phone-state access and turns the watch on from the antitheft
 * main page. It then sends boot and SIM-change broadcasts, so the stored serial is compared with
 * the one the telephony shadow reports; the outcome is read from notification id 1. The second
 * test flags a rationale for the phone-state permission. It checks that Dexter's request screen
 * finishes and that a snackbar names the missing permission.
 */
package com.zalvenia.security.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.databinding.FragmentAntitheftMainBinding;
import com.zalvenia.security.fragments.antitheft.AntitheftMainFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 5: the SIM watch, on a system that still gives apps the SIM serial (before Android 10).
 */
public class SimWatchTest extends AntitheftTest {
    private int sdk;

    @Before
    public void systemBeforeAndroid10() {
        sdk = Build.VERSION.SDK_INT;
        // P is API 28, the last level before Android 10.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
    }

    @After
    public void systemBack() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private void insertSim(String serial) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimSerialNumber(serial);
    }

    private String lastNotification() {
        // Only id 1 is read; the method returns null until something has been posted under that
        // id.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        return n == null ? null : n.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void simSwitchStoresSerialAndBroadcastWarnsOfAnotherSim() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        insertSim("8901000000000000001");
        signIn();
        startApp().navigateTo(Pages.ANTITHEFT_MAIN, null);
        FragmentAntitheftMainBinding main = page(AntitheftMainFragment.class);
        // The SIM row is checked for visibility after antitheft is switched on.
        tap(main.atEnabled);
        assertEquals(View.VISIBLE, main.atSim.getRoot().getVisibility());
        tap(main.atSim.getRoot());
        // Tapping the row must both set the AT_SIM category and store the serial inserted above.
        assertTrue(SP.getATCategory("AT_SIM"));
        assertEquals("8901000000000000001", SP.getSIMNumber());
        // The server learns of the sim module asynchronously, so it is polled for this device id
        // until it reports the module on.
        waitFor(() -> Boolean.TRUE.equals(server.modules(ZApplication.deviceId).get("sim")));

        // the receiver is declared in the manifest for these broadcasts
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        // The stored serial and the current one are equal, so the boot broadcast gives the
        // matching message.
        assertEquals("You are using same SIM card", lastNotification());

        // A different serial makes the next SIM_STATE_CHANGED broadcast report a mismatch.
        insertSim("8901000000000000002");
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        idle();
        assertEquals("Warning, SIM card numbers do not match!", lastNotification());
    }

    @Test
    public void afterThePhoneRationaleTheRequestEnds() {
        // Dexter's singleton is cleared so that this test starts a fresh permission request, not
        // one left by an earlier test.
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Phone state stays ungranted and is marked as needing a rationale.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        signIn();
        startApp().navigateTo(Pages.ANTITHEFT_MAIN, null);
        FragmentAntitheftMainBinding main = page(AntitheftMainFragment.class);
        tap(main.atSim.getRoot());
        // Dexter asks through its own activity. The shadow only records the intent, so it is built
        // into a real DexterActivity below.
        Intent request = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // the request ends and its screen goes, so the page is in front again
        assertTrue(Robolectric.buildActivity(DexterActivity.class, request).setup().get().isFinishing());
        assertEquals(app.getString(R.string.needed_telephony_permissions), snackbar());
    }
}
