/*
 * Tests the battery saver. Optimizing stops the background processes of other apps, reports the
 * memory freed, and stores the optimize time that the start page then shows. A result page reached
 * without a value reads as already optimized. A Robolectric shadow of ActivityManager records each
 * package whose background processes are killed and raises the available memory by FREED_PER_APP
 * per call, so the freed amount the page shows can be predicted. install registers packages with
 * chosen ApplicationInfo flags, so the test can check that system apps are passed over.
 */
package com.zalvenia.security.membat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.zalvenia.security.AppTest;
import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.battery.BatteryResultFragment;
import com.zalvenia.security.fragments.battery.BatteryStartFragment;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.utils.FileUtils;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Config(shadows = BatterySaverTest.StoppingActivityManager.class)
public class BatterySaverTest extends AppTest {
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes freed per stopped app.
     */
    private static final long FREED_PER_APP = 50L * 1024 * 1024;

    /** Each stopped app frees FREED_PER_APP bytes of memory, as a device would report it. */
    @Implements(ActivityManager.class)
    public static class StoppingActivityManager extends ShadowActivityManager {
        /**
         * Static, so the test reads it through the class; it outlives each test and must be
         * cleared first.
         */
        static final List<String> stopped = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            stopped.add(packageName);
            // Reads the current memory info, adds the freed amount, and stores it back, so the
            // next getMemoryInfo sees the raised value.
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            getMemoryInfo(info);
            info.availMem += FREED_PER_APP;
            setMemoryInfo(info);
        }
    }

    @Test
    public void optimizeStopsOtherAppsAndShowsTheFreedMemory() throws Exception {
        // Clearing is needed because the static list keeps names from any earlier test.
        StoppingActivityManager.stopped.clear();
        install("com.example.game", 0);
        install("com.example.dialer", ApplicationInfo.FLAG_SYSTEM);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1 << 30 = 1,073,741,824 bytes available before optimizing.
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        MainActivity activity = startApp();

        click(activity.findViewById(R.id.main_battery));
        // Before any run, the last-optimize label shows the never string.
        assertEquals(app.getString(R.string.battery_last_optimize_s, app.getString(R.string.battery_never)), text(activity, R.id.last_optimize));

        // Time bounds taken around the click to check the stored timestamp.
        long before = System.currentTimeMillis();
        click(activity.findViewById(R.id.start));
        waitFor(() -> page(activity) instanceof BatteryResultFragment);
        long stored = SP.getLastBatteryOptimizeTime();
        assertTrue(stored >= before && stored <= System.currentTimeMillis());
        // Neither the app itself nor system apps are stopped.
        assertEquals(Arrays.asList("com.example.game"), StoppingActivityManager.stopped);
        // Only one app was stopped, so the freed amount is exactly one FREED_PER_APP in the app's
        // readable form.
        assertEquals(app.getString(R.string.battery_freed_s, FileUtils.readableSize(FREED_PER_APP)), text(activity, R.id.result));

        click(activity.findViewById(R.id.done));
        assertTrue(page(activity) instanceof MainFragmentTiles);
        click(activity.findViewById(R.id.main_battery));
        assertTrue(page(activity) instanceof BatteryStartFragment);
        // The start page shows the stored time in dd.MM.yyyy H:mm form, with the hour not
        // zero-padded.
        assertEquals(app.getString(R.string.battery_last_optimize_s, new SimpleDateFormat("dd.MM.yyyy H:mm").format(stored)),
              text(activity, R.id.last_optimize));
    }

    @Test
    public void resultPageWithoutAValueSaysAlreadyOptimized() {
        MainActivity activity = startApp();
        // Goes straight to the result page, so no freed value reaches it.
        activity.navigateTo(Pages.BATTERY_RESULT);
        idle();
        assertEquals(app.getString(R.string.battery_already_optimized), text(activity, R.id.result));
    }

    /**
     * Registers a package with the given ApplicationInfo flags; FLAG_SYSTEM marks a system app, 0
     * a user app.
     */
    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * performClick returns true only when a click listener ran; idle then runs the pending
     * main-looper work so the page change is visible.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }
}
