/*
 * Drives the antitheft entry for a signed-in device that has an antitheft password stored, and
 * checks the profile page. The licence fields, the links to the licence and password-change pages,
 * and logout are each tested. Each test gets its state from openProfile, which fills preferences
 * before the activity starts.
 */
package com.zalvenia.security.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntitheftProfileBinding;
import com.zalvenia.security.fragments.antitheft.AntitheftChangePasswordFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftProfileFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftStartFragment;
import com.zalvenia.security.fragments.main.LicenseFragment;
import com.zalvenia.security.utils.SP;

import org.junit.Test;

/** Job 3: a signed-in device without a licence lands on the profile. */
public class AntitheftProfileTest extends AntitheftTest {

    /**
     * Order matters: the token and password must be in preferences before openAntitheft starts
     * MainActivity. page then asserts that the shown fragment is an AntitheftProfileFragment
     * before returning its binding.
     */
    private FragmentAntitheftProfileBinding openProfile() {
        signIn();
        SP.setAntitheftPassword("1234");
        openAntitheft();
        return page(AntitheftProfileFragment.class);
    }

    @Test
    public void profileShowsLicenceStateAndLeadsToLicenceAndPasswordChange() {
        FragmentAntitheftProfileBinding profile = openProfile();
        // With no licence, the type reads the expired string and the duration is "0 " joined with
        // R.string.days.
        assertEquals(app.getString(R.string.expired_licence), profile.licenceType.getText().toString());
        assertEquals("0 " + app.getString(R.string.days), profile.licenceDuration.getText().toString());

        tap(profile.license);
        assertTrue(page() instanceof LicenseFragment);
        // Back returns to the profile, and its binding is looked up again from the page now shown
        // instead of reusing the earlier one.
        controller.get().onBackPressed();

        profile = page(AntitheftProfileFragment.class);
        tap(profile.changePassword);
        assertTrue(page() instanceof AntitheftChangePasswordFragment);
    }

    @Test
    public void logoutClearsSignInAndReturnsToStart() {
        tap(openProfile().logout);

        assertTrue(page() instanceof AntitheftStartFragment);
        // Logout must clear both the auth token and the antitheft password, not just change the
        // page.
        assertNull(SP.getAuthKeyToken());
        assertNull(SP.getAntitheftPassword());
    }
}
