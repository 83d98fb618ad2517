/*
 * Covers the device password inside antitheft. It is set on the change page, stored locally and on
 * the server, and then unlocks the password page. Back right after the change must leave the
 * password page in place. The password page rejects input that is too short or wrong.
 */
package com.zalvenia.security.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.databinding.FragmentAntitheftChangePasswordBinding;
import com.zalvenia.security.databinding.FragmentAntitheftPasswordBinding;
import com.zalvenia.security.fragments.antitheft.AntitheftChangePasswordFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftMainFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftPasswordFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import org.junit.Test;

import java.time.Duration;

/** Job 2: the device password is set, sent and stored, then opens the password page. */
public class AntitheftDevicePasswordTest extends AntitheftTest {

    /**
     * Behind the licence, a signed-in device without a device password gets the password page
     * with the password change on top (MainActivity.navigateToAntitheft).
     */
    private void openPasswordPagesBehindLicence() {
        // Sign-in is set up before the app starts, so the started activity opens in a signed-in
        // state.
        signIn();
        MainActivity activity = startApp();
        // The password page goes on first, so it is what remains once the change page is left.
        activity.navigateTo(Pages.ANTITHEFT_PASSWORD, null);
        activity.navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD, null);
    }

    @Test
    public void devicePasswordIsSentStoredAndUnlocks() throws InterruptedException {
        openPasswordPagesBehindLicence();
        FragmentAntitheftChangePasswordBinding change = page(AntitheftChangePasswordFragment.class);
        change.password1.setText("1234");
        change.password2.setText("1234");
        // The change page's confirm button is the view bound as "login".
        tap(change.login);

        // Storing happens after the server call, so this waits for the local value. The server is
        // then checked for the same password.
        waitFor(() -> "1234".equals(SP.getAntitheftPassword()));
        assertEquals("1234", server.devicePassword(ZApplication.deviceId));
        // Advancing the main looper clock by 500 ms runs delayed work posted after the change. By
        // then the change page has given way to the password page, which the next lines use.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        FragmentAntitheftPasswordBinding unlock = page(AntitheftPasswordFragment.class);
        unlock.password.setText("1234");
        tap(unlock.login);
        // The right password moves on to the antitheft main page.
        assertTrue(page() instanceof AntitheftMainFragment);
    }

    @Test
    public void backRightAfterTheChangeLeavesThePasswordPage() throws InterruptedException {
        openPasswordPagesBehindLicence();
        FragmentAntitheftChangePasswordBinding change = page(AntitheftChangePasswordFragment.class);
        change.password1.setText("1234");
        change.password2.setText("1234");
        tap(change.login);
        waitFor(() -> "1234".equals(SP.getAntitheftPassword()));

        // Back is pressed before the delay has run, right after the password is stored.
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Even then the password page is what shows, not the page under it.
        assertTrue(page() instanceof AntitheftPasswordFragment);
    }

    @Test
    public void passwordPageRefusesWrongAndShortPasswords() {
        // A stored password is set before start, so the page has one to compare against.
        SP.setAntitheftPassword("1234");
        signIn();
        startApp().navigateTo(Pages.ANTITHEFT_PASSWORD, null);
        FragmentAntitheftPasswordBinding unlock = page(AntitheftPasswordFragment.class);

        // Two digits fail the length check with an inline field error, before any comparison.
        unlock.password.setText("12");
        tap(unlock.login);
        assertEquals(app.getString(R.string.please_enter_4_digits), unlock.password.getError());

        // Four wrong digits get a snackbar instead. The field is cleared and the page stays.
        unlock.password.setText("4321");
        tap(unlock.login);
        assertEquals(app.getString(R.string.wrong_password), snackbar());
        assertEquals("", unlock.password.getText().toString());
        assertTrue(page() instanceof AntitheftPasswordFragment);
    }
}
