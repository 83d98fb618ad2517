/*
 * Drives the antitheft start page into the register and login forms and checks the outcomes
 * against the test server. Both successful paths share assertSignedIn. The error test and the
 * form-check test also confirm that no token is stored and no request dialog appears. Each test
 * opens antitheft afresh, and login tests add the user to the server first.
 */
package com.zalvenia.security.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.databinding.FragmentAntitheftLoginBinding;
import com.zalvenia.security.databinding.FragmentAntitheftRegisterBinding;
import com.zalvenia.security.databinding.FragmentAntitheftStartBinding;
import com.zalvenia.security.fragments.antitheft.AntitheftLoginFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftProfileFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftRegisterFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftStartFragment;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the start page, creating an account and logging in. */
public class AntitheftAccountTest extends AntitheftTest {

    /**
     * Goes from the start page to the login form and returns that form's binding.
     */
    private FragmentAntitheftLoginBinding openLogin() {
        openAntitheft();
        FragmentAntitheftStartBinding start = page(AntitheftStartFragment.class);
        tap(start.login);
        return page(AntitheftLoginFragment.class);
    }

    /** The device is signed in: token kept, device known to the server, profile page shown. */
    private void assertSignedIn() throws InterruptedException {
        // Sign-in finishes on other threads, so this polls until the profile page shows and the
        // server lists this device.
        waitFor(() -> page() instanceof AntitheftProfileFragment && server.devices(EMAIL).contains(ZApplication.deviceId));
        assertNotNull(SP.getAuthKeyToken());
        // A freshly signed-in account has no active licence.
        assertFalse(ZApplication.getLicense().isActive());
        // start and the form were left: home, then the profile
        FragmentManager fm = controller.get().getSupportFragmentManager();
        assertEquals(2, fm.getBackStackEntryCount());
        // The profile entry sits on top, so back from the profile returns home, not to the form.
        assertEquals("AntitheftProfileFragment", fm.getBackStackEntryAt(1).getName());
    }

    @Test
    public void registerCreatesAccountAndSignsIn() throws InterruptedException {
        openAntitheft();
        FragmentAntitheftStartBinding start = page(AntitheftStartFragment.class);
        tap(start.register);
        FragmentAntitheftRegisterBinding form = page(AntitheftRegisterFragment.class);
        form.email.setText(EMAIL);
        form.password.setText(PASSWORD);
        tap(form.register);

        assertSignedIn();
    }

    @Test
    public void loginWithRightPasswordSignsIn() throws InterruptedException {
        // Login needs an existing account; the register test creates its own instead.
        server.addUser(EMAIL, PASSWORD);
        FragmentAntitheftLoginBinding form = openLogin();
        form.email.setText(EMAIL);
        form.password.setText(PASSWORD);
        tap(form.login);

        assertSignedIn();
    }

    @Test
    public void wrongPasswordAndUnknownEmailShowTheirErrors() throws InterruptedException {
        server.addUser(EMAIL, PASSWORD);
        FragmentAntitheftLoginBinding form = openLogin();
        form.email.setText(EMAIL);
        form.password.setText("wrong-password");
        tap(form.login);
        // A wrong password yields the 403 message in a dialog. waitFor polls because the reply
        // arrives off the main thread.
        waitFor(() -> app.getString(R.string.error_code_403).equals(dialogMessage()));
        // The first dialog is closed before the second attempt.
        ShadowDialog.getLatestDialog().dismiss();

        // The password field still holds the wrong password; an unknown email gets the 400 message
        // instead.
        form.email.setText("nobody@example.com");
        tap(form.login);
        waitFor(() -> app.getString(R.string.error_code_400).equals(dialogMessage()));
        // Neither failed attempt stored a token, and the login form stays on screen.
        assertNull(SP.getAuthKeyToken());
        assertTrue(page() instanceof AntitheftLoginFragment);
    }

    @Test
    public void formChecksShowTheirMessages() {
        FragmentAntitheftLoginBinding login = openLogin();
        // An empty form marks both fields.
        tap(login.login);
        assertEquals(app.getString(R.string.enter_email), login.email.getError());
        assertEquals(app.getString(R.string.enter_password), login.password.getError());

        // Without an @ the email check fails even though the password is filled in.
        login.email.setText("owner.example.com");
        login.password.setText(PASSWORD);
        tap(login.login);
        assertEquals(app.getString(R.string.enter_email), login.email.getError());
        assertNull(login.password.getError());
        // No dialog means the invalid form sent no request.
        assertNull(ShadowDialog.getLatestDialog());

        // Back leaves the login form for the start page, where the register form is opened next.
        controller.get().onBackPressed();
        FragmentAntitheftStartBinding start = page(AntitheftStartFragment.class);
        tap(start.register);
        FragmentAntitheftRegisterBinding register = page(AntitheftRegisterFragment.class);
        // The register form applies the same empty-field checks.
        tap(register.register);
        assertEquals(app.getString(R.string.enter_email), register.email.getError());
        assertEquals(app.getString(R.string.enter_password), register.password.getError());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
