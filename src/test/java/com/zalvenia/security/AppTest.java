package com.zalvenia.security;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvenia.security.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import vendorserver.VendorServer;

/**
 * Starts the vendor server stand-in on a loopback port, points the app at it, and starts the app
 * the way Android does: ZApplication first (Robolectric), then the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected VendorServer server;
    protected Application app;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = VendorServer.start(0);
        System.setProperty(ZApplication.API_URL_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        System.clearProperty(ZApplication.API_URL_PROPERTY);
        server.stop();
    }

    /** The launcher intent of the app, as the home screen sends it. */
    protected Intent launchIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    protected MainActivity startApp() {
        return startApp(launchIntent());
    }

    protected MainActivity startApp(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** The page MainActivity shows. */
    protected static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Taps a view and lets the app handle the tap. */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work on other threads (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
            idle();
        }
    }

    /** The texts of the visible text views under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
