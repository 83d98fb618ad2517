package com.zalvenia.security.parental;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.zalvenia.security.AppTest;
import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;

import org.robolectric.Robolectric;

/** What the web-filter and parental-lock tests share: the service as Android runs it, and apps. */
abstract class ParentalAreaTest extends AppTest {
    static final String CHROME = "com.android.chrome";

    /** The user has switched the web filter's accessibility service on in the system settings. */
    void enableAccessibility() {
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, ZasNewWebFilter.class).flattenToString());
    }

    /** Android creates and connects the enabled service. */
    static ZasNewWebFilter connectFilter() {
        ZasNewWebFilter filter = Robolectric.buildService(ZasNewWebFilter.class).create().get();
        filter.onServiceConnected();
        return filter;
    }

    /**
     * A browser window whose address bar shows the address, as Android reports a change in it;
     * returns the activity the filter started, or null.
     */
    Intent visit(ZasNewWebFilter filter, String browser, String address) {
        AccessibilityNodeInfo bar = AccessibilityNodeInfo.obtain();
        bar.setClassName("android.widget.EditText");
        bar.setText(address);
        AccessibilityNodeInfo window = AccessibilityNodeInfo.obtain();
        window.setClassName("android.widget.FrameLayout");
        shadowOf(window).addChild(bar);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(browser);
        event.setClassName("android.widget.FrameLayout");
        shadowOf(event).setSourceNode(window);
        shadowOf(app).clearNextStartedActivities();
        filter.onAccessibilityEvent(event);
        return shadowOf(app).getNextStartedActivity();
    }

    void installApp(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
