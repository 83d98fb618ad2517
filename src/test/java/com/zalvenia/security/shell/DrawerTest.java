/*
 * Exercises the side drawer that the burger opens: the licence status line and its colour, the
 * about panel with database and app versions, the rows that open pages, an info text screen or a
 * browser, and the update row. Each test starts MainActivity through the shared helpers and
 * asserts on views, started intents, shown dialogs and logs. The update test also relies on the
 * test server reporting app version 3.8.0 and refusing the licence request.
 */
package com.zalvenia.security.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.InfoTextActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.fragments.main.LicenseFragment;
import com.zalvenia.security.fragments.main.LicenseType;
import com.zalvenia.security.fragments.main.SettingsFragment;
import com.zalvenia.security.ui.dialogs.DBUpdateProgressDialog;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class DrawerTest extends ShellTest {

    @Test
    public void burgerShowsVersionsAndLicenceStatusAboutTogglesPanel() {
        MainActivity activity = startApp();
        tap(activity.findViewById(R.id.burger));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_content).getVisibility());
        TextView status = activity.findViewById(R.id.license_status);
        // This test sets no licence, so the status shows the expired text in yellow.
        assertEquals(app.getString(R.string.expired_licence), status.getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.yellow), status.getCurrentTextColor());

        tap(activity.findViewById(R.id.about));
        View panel = activity.findViewById(R.id.about_panel);
        assertTrue(texts(panel).contains("Database version: 1.0.0.0"));
        assertTrue(texts(panel).contains("App version: 3.7.1"));
        // About toggles, so a second tap hides the same panel view found above.
        tap(activity.findViewById(R.id.about));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void licenceBarTurnsYellowWhenTheLicenceLapses() throws Exception {
        // The licence expires three seconds after the test starts, which leaves time to open the
        // drawer while it is still active.
        LicenceResponse licence = new LicenceResponse();
        // stored to the second
        licence.expires = new Date(System.currentTimeMillis() + 3000);
        SP.setLicence(licence);
        MainActivity activity = startApp();
        tap(activity.findViewById(R.id.burger));
        View bar = activity.findViewById(R.id.line_pimp);
        // While the licence is active, the bar uses the licence colour.
        assertEquals(ContextCompat.getColor(app, R.color.colorLicenseKey), ((ColorDrawable) bar.getBackground()).getColor());

        // The drawer is closed here and reopened after expiry, so the status and the bar are drawn
        // again from the lapsed licence.
        tap(activity.findViewById(R.id.burger));
        // waitFor polls until the licence reports inactive, which happens once the real clock
        // passes the expiry.
        waitFor(() -> !ZApplication.getLicense().isActive());
        tap(activity.findViewById(R.id.burger));
        assertEquals(app.getString(R.string.expired_licence), text(activity.findViewById(R.id.menu_content), R.id.license_status));
        assertEquals(ContextCompat.getColor(app, R.color.yellow), ((ColorDrawable) bar.getBackground()).getColor());
    }

    @Test
    public void rowsOpenPagesInfoTextAndLinks() throws Exception {
        MainActivity activity = startApp();
        drawerRow(activity, R.id.license);
        assertTrue(page(activity) instanceof LicenseFragment);
        // Opening a page from a row also hides the drawer.
        assertEquals(View.GONE, activity.findViewById(R.id.menu_content).getVisibility());
        drawerRow(activity, R.id.settings);
        assertTrue(page(activity) instanceof SettingsFragment);

        drawerRow(activity, R.id.special_permissions);
        // The special permissions row starts InfoTextActivity instead of a fragment. The test
        // builds that activity from the same intent and compares its text with the raw resource
        // read as UTF-8.
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoTextActivity.class.getName(), info.getComponent().getClassName());
        InfoTextActivity infoActivity = Robolectric.buildActivity(InfoTextActivity.class, info).setup().get();
        try (InputStream raw = app.getResources().openRawResource(R.raw.special_permissions)) {
            assertEquals(new String(raw.readAllBytes(), StandardCharsets.UTF_8), text(infoActivity.findViewById(android.R.id.content), R.id.text));
        }

        // rows and urls are parallel arrays: each row must start an ACTION_VIEW intent for the url
        // at the same index.
        int[] rows = {R.id.license_url, R.id.privacy_policy, R.id.zalvenia_url};
        String[] urls = {"https://vendor.example/license-agreement.php", "https://vendor.example/privacy-policy.php", "http://vendor.example"};
        for (int i = 0; i < rows.length; i++) {
            drawerRow(activity, rows[i]);
            Intent browser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(urls[i], browser.getDataString());
        }
    }

    @Test
    public void updateStartsDatabaseUpdateKeepsLicenceAndOffersNewerApp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.setAppVersion("3.8.0");
        MainActivity activity = startApp();
        // startedServices drains the queue, so the services begun at start are discarded and the
        // check below sees only what the update row started.
        startedServices(); // the ones the start began

        drawerRow(activity, R.id.update);
        assertNotNull(dialog(DBUpdateProgressDialog.class));
        assertTrue(startedServices().contains(AntivirusDatabaseUpdaterService.class.getName()));

        // The offer arrives asynchronously, because the server reports 3.8.0 against the app's
        // 3.7.1.
        waitFor(() -> dialog(AlertDialog.class) != null);
        AlertDialog offer = dialog(AlertDialog.class);
        assertEquals(app.getString(R.string.new_app_version), text(offer.getWindow().getDecorView(), R.id.alertTitle));
        tap(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(server.baseUrl() + "app/download", shadowOf(app).getNextStartedActivity().getDataString());

        // the licence stand-in refuses GET license
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("onHttpError: 403")));
        // Once the 403 is logged, the refused request has left the licence expired, and the drawer
        // status still reads expired.
        assertEquals(LicenseType.EXPIRED, ZApplication.getLicense().getType());
        tap(activity.findViewById(R.id.burger));
        assertEquals(app.getString(R.string.expired_licence), text(activity.findViewById(R.id.menu_content), R.id.license_status));
    }
}
