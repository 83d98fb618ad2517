/*
 * Drives the parental lock screens through MainActivity as a user would and checks the results in
 * stored settings, shown pages, and the activities and services the app starts. The areas covered
 * are password unlock and change, category and own-list web blocking judged through the connected
 * accessibility filter, and app blocking through AppTrackerService polling usage stats. Two more
 * tests cover the usage-access grant flow and recreating the page while the app list still loads.
 * Each test first prepares shadow system state or stored preferences, then starts the app,
 * navigates to a page and clicks.
 */
package com.zalvenia.security.parental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.AppBlockedActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.parental.ParentalLockChangePasswordFragment;
import com.zalvenia.security.fragments.parental.ParentalLockMainFragment;
import com.zalvenia.security.fragments.parental.ParentalLockPasswordFragment;
import com.zalvenia.security.fragments.parental.service.AppTrackerService;
import com.zalvenia.security.fragments.parental.web.DomainToBlock;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;
import com.zalvenia.security.utils.SP;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ParentalLockTest extends ParentalAreaTest {
    private static final String GAME = "com.example.game";

    /**
     * Sets the text straight into the field with no key events; the tests always follow it with a
     * click, and the click idles the looper.
     */
    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Sets the usage-stats app op for this app's own uid and package; the tracker test allows it,
     * while the grant test starts with it ignored and allows it only before returning from the
     * settings screen.
     */
    private void setUsageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * A wrong password leaves the password page in place and shows a snackbar; the stored one then
     * opens the main page.
     */
    @Test
    public void unlockRefusesAWrongPasswordAndOpensTheMainPageWithTheRight() {
        SP.setAntitheftPassword("1234");
        MainActivity activity = startApp();
        activity.navigateTo(Pages.PL_PASSWORD, null);
        idle();

        type(activity, R.id.password, "4321");
        click(activity, R.id.login);
        // The snackbar's text view comes from the material library, and it is looked up in the
        // activity's own view hierarchy.
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.wrong_password), snackbar.getText().toString());
        assertTrue(page(activity) instanceof ParentalLockPasswordFragment);

        type(activity, R.id.password, "1234");
        click(activity, R.id.login);
        assertTrue(page(activity) instanceof ParentalLockMainFragment);
    }

    @Test
    public void changePasswordWantsTwoEqualEntriesThenStoresIt() {
        // The password is stored before start so the lock page has one to compare against.
        SP.setAntitheftPassword("1234");
        MainActivity activity = startApp();
        activity.navigateTo(Pages.PL_MAIN, null);
        idle();
        // The change-password page is reached via block_web and then profile; the assertion below
        // checks that the click pair lands there.
        click(activity, R.id.block_web);
        click(activity, R.id.profile);
        assertTrue(page(activity) instanceof ParentalLockChangePasswordFragment);

        type(activity, R.id.password1, "5678");
        type(activity, R.id.password2, "5679");
        click(activity, R.id.login);
        // A mismatch ("5678" against "5679") is reported as an error on the second field, and the
        // stored password stays "1234".
        assertEquals(app.getString(R.string.passwords_do_not_match),
                ((EditText) activity.findViewById(R.id.password2)).getError().toString());
        assertEquals("1234", SP.getAntitheftPassword());

        type(activity, R.id.password2, "5678");
        click(activity, R.id.login);
        // Matching entries replace the stored password and return to the main page.
        assertEquals("5678", SP.getAntitheftPassword());
        assertTrue(page(activity) instanceof ParentalLockMainFragment);
    }

    @Test
    public void switchedOnCategoriesAndTheOwnListBlockSites() {
        // Accessibility is marked enabled before the page starts, and the toggle click is followed
        // straight by the category clicks with no dialog dismissed.
        enableAccessibility();
        MainActivity activity = startApp();
        activity.navigateTo(Pages.PL_BLOCK_WEBSITES, null);
        idle();
        click(activity, R.id.toggle_container);
        click(activity, R.id.pl_gambling);
        click(activity, R.id.custom_list_enabled);
        click(activity, R.id.edit_custom_list);

        for (String domain : new String[] {"own.example", "other.example", "www.mine.example", "Caps.example"}) {
            type(activity, R.id.domain, domain);
            click(activity, R.id.add);
        }
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(Arrays.asList("own.example", "other.example", "www.mine.example", "Caps.example"), texts(list));
        // Deleting the second row removes "other.example" from the database as well as the list,
        // and the rest keep their order.
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        idle();
        List<String> stored = new ArrayList<>();
        for (DomainToBlock domain : ZApplication.domainsDB().getAll()) {
            stored.add(domain.getName());
        }
        assertEquals(Arrays.asList("own.example", "www.mine.example", "Caps.example"), stored);

        // The filter is connected after all settings are made, so it sees the gambling category
        // and the own list.
        ZasNewWebFilter filter = connectFilter();
        // casino.example is expected to fall under the gambling category, so the block page names
        // module "pl" and cat "gambling".
        Intent casino = visit(filter, CHROME, "casino.example");
        assertEquals("pl", casino.getData().getQueryParameter("module"));
        assertEquals("gambling", casino.getData().getQueryParameter("cat"));
        assertEquals("own.example", visit(filter, CHROME, "own.example").getData().getQueryParameter("url"));
        // A null result means the filter started no activity, so the visit was let through.
        assertNull(visit(filter, CHROME, "chat.example"));
        // The deleted entry no longer blocks.
        assertNull(visit(filter, CHROME, "other.example"));
        // the own list holds names as typed; they match the visited domain
        assertEquals("mine.example", visit(filter, CHROME, "https://www.mine.example/").getData().getQueryParameter("url"));
        // "Caps.example" was stored with a capital, yet a lower-case visit is blocked and reported
        // in lower case.
        assertEquals("caps.example", visit(filter, CHROME, "caps.example").getData().getQueryParameter("url"));
    }

    @Test
    public void trackerBlocksATickedAppUntilSwitchedOff() throws Exception {
        // One user app and one app flagged FLAG_SYSTEM are installed, but only the user app's
        // label appears in the list.
        installApp(GAME, "Game", 0);
        installApp("com.example.system", "System tool", ApplicationInfo.FLAG_SYSTEM);
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        MainActivity activity = startApp();
        activity.navigateTo(Pages.PL_BLOCK_APPS, null);
        idle();
        // Earlier service starts are dropped so the next started service is the one caused by the
        // checkbox.
        shadowOf(app).clearStartedServices();
        RecyclerView apps = activity.findViewById(R.id.apps);
        // The app list fills asynchronously, so the test polls until rows exist.
        waitFor(() -> apps.getChildCount() > 0);
        assertEquals(Arrays.asList("Game"), texts(apps));

        // Ticking the row stores the app as blocking and sends an UPDATE to the tracker.
        apps.getChildAt(0).findViewById(R.id.checkbox).performClick();
        assertTrue(SP.getAppsToBlock().get(0).isBlocking());
        assertEquals(AppTrackerService.UPDATE, shadowOf(app).getNextStartedService().getAction());
        // With usage access allowed, the toggle sends START with no dialog in between.
        click(activity, R.id.toggle_container);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AppTrackerService.START, start.getAction());

        // The service is created with the START intent and given flags 0 and start id 1, as
        // Android would.
        ServiceController<AppTrackerService> tracker = Robolectric.buildService(AppTrackerService.class, start).create().startCommand(0, 1);
        // the ticked app comes to the foreground just before the tracker's first poll
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // The usage record spans the last 60000 ms and was last used now, so it marks the game as
        // the most recent app.
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName(GAME).setFirstTimeStamp(now - 60000).setLastTimeStamp(now).setLastTimeUsed(now).build());
        // The looper has run 3000 ms, and 501 more reach 3501 ms; the test expects the first poll
        // in that gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(501));

        // The poll started AppBlockedActivity, and the test builds it from that very intent.
        Intent blocked = shadowOf(app).getNextStartedActivity();
        AppBlockedActivity screen = Robolectric.buildActivity(AppBlockedActivity.class, blocked).setup().get();
        assertEquals("Game", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        // Closing sends the user to the home screen and finishes the block screen.
        screen.findViewById(R.id.close).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());

        // Switching off sends STOP, delivered as start id 2 to the same service, which then stops
        // itself.
        click(activity, R.id.toggle_container);
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(AppTrackerService.STOP, stop.getAction());
        tracker.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(tracker.get()).isStoppedBySelf());
        // the poll already scheduled still runs once; none follows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The activity started by the last poll is cleared, so the next 10 s show that no further
        // poll runs.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void grantingUsageAccessStartsTheTracker() {
        // Usage access starts ignored, so the toggle opens an explanatory dialog whose OK leads to
        // the usage access settings, opened for a result.
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        MainActivity activity = startApp();
        activity.navigateTo(Pages.PL_BLOCK_APPS, null);
        idle();
        shadowOf(app).clearStartedServices();
        click(activity, R.id.toggle_container);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        Intent settings = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        // Access is allowed before the result arrives, so the returning page switches the toggle
        // on, stores the setting and sends START.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        assertTrue(((ToggleButton) activity.findViewById(R.id.toggle)).isChecked());
        assertTrue(SP.getParentalLockBlockAppsEnabled());
        assertEquals(AppTrackerService.START, shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void turningTheDeviceWhileTheAppListLoadsRaisesNoError() {
        // A TestScheduler replaces the io scheduler, so the app-list load waits until
        // triggerActions; errors RxJava cannot deliver are collected instead of thrown.
        TestScheduler io = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            startApp().navigateTo(Pages.PL_BLOCK_APPS, null);
            idle();
            // The page is recreated while its load is still queued, and the load then finishes for
            // the destroyed page.
            controller.recreate();
            io.triggerActions();
            idle();
            // the first page's load ends after the page is gone, without an error
            assertEquals(Collections.emptyList(), errors);
        } finally {
            // The plugins are reset so later tests get the normal schedulers and error handling.
            RxJavaPlugins.reset();
        }
    }
}
