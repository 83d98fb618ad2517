/*
 * Tests the licence page and the activation code dialog it opens. enterCode starts the app,
 * reaches the licence page through the drawer, fills the three code fields and taps activate. It
 * returns the dialog, so each test can check what followed: a local rejection, a refusal shown in
 * an alert, or a no-connection toast.
 */
package com.zalvenia.security.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.ui.dialogs.EnterActivationCodeDialog;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LicenceTest extends ShellTest {

    /** Opens the licence screen from the drawer and enters the code parts in the dialog. */
    private EnterActivationCodeDialog enterCode(String... parts) {
        MainActivity activity = startApp();
        drawerRow(activity, R.id.license);
        tapOnPage(activity, R.id.enter_licence_code_btn);
        EnterActivationCodeDialog dialog = dialog(EnterActivationCodeDialog.class);
        // The parts fill the fields by index, so callers must pass at least three.
        int[] fields = {R.id.licence_code1, R.id.licence_code2, R.id.licence_code3};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(parts[i]);
        }
        tap(dialog.findViewById(R.id.activate_btn));
        return dialog;
    }

    @Test
    public void showsLicenceTypeDaysAndStoreLink() {
        MainActivity activity = startApp();
        drawerRow(activity, R.id.license);
        View page = page(activity).getView();
        assertEquals(app.getString(R.string.expired_licence), text(page, R.id.licence_type));
        // With no licence, the page shows the expired type and 0 days, hides google_buy and leaves
        // buy_1y without a click listener.
        assertEquals("0 " + app.getString(R.string.days), text(page, R.id.licence_duration));
        assertEquals(View.GONE, page.findViewById(R.id.google_buy).getVisibility());
        assertFalse(page.findViewById(R.id.buy_1y).hasOnClickListeners());

        tap(page.findViewById(R.id.buyUrl));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/cart.php?pro_id=kp4", store.getDataString());
    }

    @Test
    public void shortCodeIsRejectedInTheDialog() {
        // The third part has five characters, against six in the codes the other tests use, so the
        // dialog rejects it with a toast and stays open.
        EnterActivationCodeDialog dialog = enterCode("ABCDEFGH", "IJKL", "MNOPQ");
        assertEquals(app.getString(R.string.bad_licence_code), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusedCodeShowsItsErrorAndLicenceStaysInactive() throws Exception {
        EnterActivationCodeDialog dialog = enterCode("ABCDEFGH", "IJKL", "MNOPQR");
        // A well-formed code closes the dialog. The refusal then comes back as an alert with the
        // error_code_101 text.
        assertFalse(dialog.isShowing());
        waitFor(() -> dialog(AlertDialog.class) != null);
        assertEquals(app.getString(R.string.error_code_101), text(dialog(AlertDialog.class).getWindow().getDecorView(), R.id.message));
        assertFalse(ZApplication.getLicense().isActive());
        // After a refusal, nothing is written under the LICENSE preference key.
        assertNull(SP.getPrefs().getString("LICENSE", null));
    }

    @Test
    public void codeWithoutNetworkShowsNoInternet() {
        // Clearing the active network makes activation stop with a toast before any alert can
        // appear.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        enterCode("ABCDEFGH", "IJKL", "MNOPQR");
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(dialog(AlertDialog.class));
    }
}
