/*
 * Tests the antitheft main page with a signed-in, licensed-state setup. Each switch is saved and
 * reported to the test server. Refused or rationale-flagged permissions go through Dexter's
 * request activity and leave their switches off. The device-admin button leads to security
 * settings, and the admin receiver's enable and disable callbacks update the stored state.
 * Dexter's static instance is cleared in permission tests so that an earlier request cannot block
 * the new one.
 */
package com.zalvenia.security.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.admin.DeviceAdminReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.databinding.FragmentAntitheftMainBinding;
import com.zalvenia.security.fragments.antitheft.AntitheftMainFragment;
import com.zalvenia.security.fragments.antitheft.utils.ZDeviceAdminReceiver;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 4: the antitheft main page, behind the licence, and the device-admin callbacks. */
public class AntitheftModulesTest extends AntitheftTest {

    /**
     * Signs in, starts the app and opens the main page directly, returning its binding.
     */
    private FragmentAntitheftMainBinding openMainBehindLicence() {
        signIn();
        startApp().navigateTo(Pages.ANTITHEFT_MAIN, null);
        return page(AntitheftMainFragment.class);
    }

    /** Taps a switch; the new state is stored and the stand-in holds what it was sent. */
    private void flip(View view, String key, String module, boolean on) throws InterruptedException {
        // The stored flag updates within the tap. The server copy arrives later, so it is polled.
        tap(view);
        assertEquals(key, on, SP.getATCategory(key));
        // Boolean.valueOf(on).equals also copes with a module the server has not received yet,
        // where get returns null.
        waitFor(() -> Boolean.valueOf(on).equals(server.modules(ZApplication.deviceId).get(module)));
    }

    private List<String> startedActions() {
        List<String> actions = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent. Draining them all leaves later
        // calls seeing only activities started afterwards.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    @Test
    public void eachSwitchIsStoredAndSent() throws InterruptedException {
        // Admin is set and every permission these switches use is granted, so each tap can turn
        // its switch on without a prompt.
        SP.setDeviceAdmin(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA);
        FragmentAntitheftMainBinding main = openMainBehindLicence();

        flip(main.atEnabled, "AT_ENABLED", "antitheft", true);
        flip(main.atGps.getRoot(), "AT_GPS", "gps", true);
        flip(main.atSound.getRoot(), "AT_SOUND", "sound", true);
        flip(main.atLock.getRoot(), "AT_LOCK", "lock", true);
        flip(main.atWipe.getRoot(), "AT_WIPE", "wipe", true);
        flip(main.atPhoto.getRoot(), "AT_PHOTO", "photo", true);
        // Sound is turned back off to check that an off state is stored and sent as well.
        flip(main.atSound.getRoot(), "AT_SOUND", "sound", false);
        // The server also holds the device-admin state set at the start.
        assertEquals(Boolean.TRUE, server.modules(ZApplication.deviceId).get("deviceAdmin"));
        assertTrue(main.atPhoto.cbEnabled.isChecked());
        // The checkboxes follow the stored states: photo stays on, sound is off.
        assertFalse(main.atSound.cbEnabled.isChecked());
    }

    @Test
    public void refusedPermissionLeavesSwitchOffWithItsMessage() {
        // Dexter serves one request at a time and keeps it in a static across tests; with storage
        // allowed, the start asks nothing and the camera request is the only one
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentAntitheftMainBinding main = openMainBehindLicence();
        tap(main.atPhoto.getRoot());

        // The camera request shows up as a started DexterActivity, which is built from that same
        // intent.
        Intent request = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        idle();
        // The denial is delivered to the request activity as the system would.
        dexter.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});

        // Denial shows the camera message, keeps the switch unchecked and stores it as off.
        assertEquals(app.getString(R.string.needed_camera_permissions), snackbar());
        assertFalse(main.atPhoto.cbEnabled.isChecked());
        assertFalse(SP.getATCategory("AT_PHOTO"));
    }

    /** Taps a row whose permission was refused once: the request ends and its screen goes. */
    private void tapAfterRefusal(View row, String permission) {
        // Robolectric now reports that a rationale should be shown for this permission.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        tap(row);
        Intent request = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // In that case the request activity finishes as soon as it is set up.
        assertTrue(Robolectric.buildActivity(DexterActivity.class, request).setup().get().isFinishing());
    }

    @Test
    public void afterARationaleEachRowsRequestEnds() {
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentAntitheftMainBinding main = openMainBehindLicence();
        tapAfterRefusal(main.atPhoto.getRoot(), Manifest.permission.CAMERA);
        // GPS asks for fine location first. Once that is granted, the next tap asks for background
        // location.
        tapAfterRefusal(main.atGps.getRoot(), Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tapAfterRefusal(main.atGps.getRoot(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // None of the ended requests turned photo or GPS on.
        assertFalse(SP.getATCategory("AT_PHOTO") || SP.getATCategory("AT_GPS"));
    }

    @Test
    public void deviceAdminButtonOpensSettingsAndCallbacksUpdateState() {
        FragmentAntitheftMainBinding main = openMainBehindLicence();
        // Without device admin in this setup, the enable button is visible.
        assertEquals(View.VISIBLE, main.enableDeviceAdminBtn.getVisibility());
        tap(main.enableDeviceAdminBtn);
        // Confirming the dialog sends the user to the security settings.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(startedActions().contains(Settings.ACTION_SECURITY_SETTINGS));

        // the system tells the admin receiver once the user has enabled it
        new ZDeviceAdminReceiver().onReceive(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED));
        // The enable callback stores the admin flag and starts exactly one activity with the
        // ANTITHEFT action. Earlier starts were already drained.
        assertTrue(SP.isDeviceAdmin());
        assertEquals(Collections.singletonList(MainActivity.NotificationActions.ANTITHEFT), startedActions());

        // Lock and wipe are turned on so the disable callback can be seen clearing them along with
        // the admin flag.
        SP.setATCategory("AT_LOCK", true);
        SP.setATCategory("AT_WIPE", true);
        new ZDeviceAdminReceiver().onReceive(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED));
        assertFalse(SP.isDeviceAdmin());
        assertFalse(SP.getATCategory("AT_LOCK"));
        assertFalse(SP.getATCategory("AT_WIPE"));
    }
}
