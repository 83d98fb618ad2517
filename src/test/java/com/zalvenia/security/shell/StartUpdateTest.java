/*
 * Checks the automatic work at start on wifi with storage permission: a database update service
 * and an app version check against the server. The second test records an update as just done, so
 * no update starts.
 */
package com.zalvenia.security.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.zalvenia.security.R;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.utils.SP;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

public class StartUpdateTest extends ShellTest {

    @Before
    public void onWifi() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registering a connected wifi network makes the start behave as on wifi rather than on
        // mobile data.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
    }

    @Test
    public void startOnWifiUpdatesDatabaseAndChecksAppVersion() throws Exception {
        server.setAppVersion("3.8.0");
        startApp();
        assertTrue(startedServices().contains(AntivirusDatabaseUpdaterService.class.getName()));
        waitFor(() -> dialog(AlertDialog.class) != null);
        assertEquals(app.getString(R.string.new_app_version),
                text(dialog(AlertDialog.class).getWindow().getDecorView(), R.id.alertTitle));
    }

    @Test
    public void noUpdateWithinSixHoursOfTheLast() {
        // Recording an update as done now puts the start within six hours of it, so the update
        // service is skipped.
        SP.setDBUpdateDone();
        startApp();
        assertFalse(startedServices().contains(AntivirusDatabaseUpdaterService.class.getName()));
    }
}
