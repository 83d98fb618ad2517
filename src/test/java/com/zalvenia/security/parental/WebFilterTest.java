/*
 * Tests the web filter page and the ZasNewWebFilter accessibility service together. The page tests
 * cover browser listing and a switch that stays off until the accessibility service is enabled.
 * The service tests check that a listed site makes the filter open the block page in the same
 * browser, and that unlisted sites or a disabled filter start nothing. The list update test calls
 * MainActivity's private update method against VendorServer and checks the new list through the
 * filter.
 */
package com.zalvenia.security.parental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import vendorserver.VendorServer;

public class WebFilterTest extends ParentalAreaTest {

    @Test
    public void pageListsBrowsersAndItsSwitchNeedsTheAccessibilityService() {
        // Chrome is installed so the page has a browser to list.
        installApp(CHROME, "Chrome", 0);
        MainActivity activity = startApp();
        activity.navigateTo(Pages.WEBFILTER, null);
        idle();
        assertTrue(texts(activity.findViewById(R.id.content)).contains("Chrome"));

        // Without accessibility, the toggle opens a dialog whose OK leads to the accessibility
        // settings for a result, and the filter stays off.
        click(activity, R.id.toggle_container);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        Intent settings = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        assertFalse(SP.getWebFilterEnabled());

        enableAccessibility();
        // Once accessibility is enabled and the result returns, the filter is on; later toggle
        // clicks switch it off and on again.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        assertTrue(SP.getWebFilterEnabled());
        click(activity, R.id.toggle_container);
        assertFalse(SP.getWebFilterEnabled());
        click(activity, R.id.toggle_container);
        assertTrue(SP.getWebFilterEnabled());
        assertTrue(texts(activity.findViewById(R.id.browser_container)).contains(app.getString(R.string.browser_protected)));
    }

    @Test
    public void listedSiteInABrowserGoesToTheBlockPage() {
        enableAccessibility();
        SP.setWebfilterEnabled(true);
        Intent block = visit(connectFilter(), CHROME, "https://www.blocked.example/page?id=1");
        assertEquals(Intent.ACTION_VIEW, block.getAction());
        // The view intent targets the browser package, so the block page opens in the browser that
        // showed the site.
        assertEquals(CHROME, block.getPackage());
        Uri page = block.getData();
        assertEquals("www.blockpage.example", page.getHost());
        assertEquals("webfilter", page.getQueryParameter("module"));
        assertEquals("blocked.example", page.getQueryParameter("url"));
    }

    @Test
    public void unlistedSiteOrFilterOffBlocksNothing() {
        enableAccessibility();
        SP.setWebfilterEnabled(true);
        ZasNewWebFilter filter = connectFilter();
        assertNull(visit(filter, CHROME, "example.org"));
        SP.setWebfilterEnabled(false);
        // With the filter off, even a listed site starts nothing.
        assertNull(visit(filter, CHROME, "blocked.example"));
    }

    @Test
    public void updateFromMainActivityReplacesTheSiteList() throws Exception {
        enableAccessibility();
        SP.setWebfilterEnabled(true);
        ZasNewWebFilter filter = connectFilter();
        // Before the update, updated-bad.example is not blocked.
        assertNull(visit(filter, CHROME, "updated-bad.example"));

        MainActivity activity = startApp();
        // The update runs behind its licence check, which stays in force.
        Method update = MainActivity.class.getDeclaredMethod("appWebfilterDatabaseHttpRequest");
        // The method is private, so reflection opens it; the test then waits until the stored list
        // version equals the one the server sends.
        update.setAccessible(true);
        update.invoke(activity);
        waitFor(() -> VendorServer.WEBFILTER_VERSION.equals(SP.getWebfilterVersion()));

        assertNotNull(visit(filter, CHROME, "updated-bad.example"));
        // A site absent from the new list is not blocked after the update.
        assertNull(visit(filter, CHROME, "malware.example"));
    }
}
