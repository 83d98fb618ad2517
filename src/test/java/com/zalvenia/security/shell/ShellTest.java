package com.zalvenia.security.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvenia.security.AppTest;
import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the shell's tests share: the page MainActivity shows, taps, and what the app started.
 */
abstract class ShellTest extends AppTest {

    /** Taps a view of the page shown. */
    static void tapOnPage(MainActivity activity, int id) {
        tap(page(activity).getView().findViewById(id));
    }

    /** Opens the drawer with the burger and taps one of its rows. */
    static void drawerRow(MainActivity activity, int id) {
        tap(activity.findViewById(R.id.burger));
        tap(activity.findViewById(id));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The last shown dialog of the type that still shows, or null. */
    static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    /** Class names of the services started since the last call. */
    List<String> startedServices() {
        List<String> names = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }
}
