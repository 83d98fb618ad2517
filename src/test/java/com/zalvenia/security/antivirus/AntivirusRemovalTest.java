/*
 * Runs the antivirus flow end to end under Robolectric. A fast scan finds one threat file in
 * downloads and one installed package whose APK carries threat code. The result page leads to the
 * removal list, where removal deletes the file but leaves the app for the user to uninstall. The
 * test then has Android remove the package and send the package-removed broadcast. It checks that
 * the saved report empties, a completion dialog appears, and its OK returns to the home tiles.
 * rows reads the visible names in sorted order, so the assertions do not depend on the adapter's
 * order.
 */
package com.zalvenia.security.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.antivirus.result.AntivirusRemovalFragment;
import com.zalvenia.security.fragments.antivirus.result.AntivirusResultFragment;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The results of a scan that found a file and an app, and their removal. */
public class AntivirusRemovalTest extends AntivirusAppTest {

    @Test
    public void removalDeletesCheckedFilesAndUninstallsFlaggedApps() throws Exception {
        realtimeProtectionOff();
        // The signature database has to be in place before the scan, because threats are
        // recognised by their database entries.
        installDatabase();
        File threat = write(new File(downloads(), "game.com"), COM_THREAT);
        // The package's APK holds a classes.dex with the DEX_THREAT bytes, so the scan flags the
        // installed app by its code.
        installPackage("com.example.flagged", "Flagged", apk(new File(app.getFilesDir(), "flagged.apk"), "classes.dex", DEX_THREAT));
        MainActivity activity = openAntivirus();
        view(activity, R.id.start_fast).performClick();
        runUntil(() -> page(activity) instanceof AntivirusResultFragment);
        assertEquals("2", text(activity, R.id.threats_number));

        view(activity, R.id.done).performClick();
        idle();
        assertTrue(page(activity) instanceof AntivirusRemovalFragment);
        // Sorted names, so the APK threat comes before the COM threat whatever order the rows were
        // laid out in.
        assertEquals(List.of("Test.Threat.Apk", "Test.Threat.Com"), rows(activity));
        // the checked file goes; the app stays for the user to uninstall
        view(activity, R.id.done).performClick();
        // runUntil keeps polling until the removal has taken the file's row out, leaving only the
        // app's row.
        runUntil(() -> rows(activity).size() == 1);
        assertFalse(threat.exists());
        assertEquals(List.of("Test.Threat.Apk"), rows(activity));
        // The saved report keeps the app's entry until the package is really gone.
        assertEquals(1, SP.getVirusReport().size());
        // With an app left, the done button turns into a prompt to delete the remaining threats by
        // hand.
        assertEquals(app.getString(R.string.delete_threats_manually), text(activity, R.id.done));

        RecyclerView recycler = view(activity, R.id.recycler);
        // Tapping the app's row opens Android's uninstall screen for that package.
        recycler.getChildAt(0).performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:com.example.flagged", uninstall.getDataString());
        // the user confirms: Android removes the app and tells so
        shadowOf(app.getPackageManager()).deletePackage("com.example.flagged");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.flagged")));
        idle();
        // The package-removed broadcast clears the last entry from the saved report, which
        // triggers the all-deleted dialog.
        assertTrue(SP.getVirusReport().isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.all_threats_deleted)));
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertTrue(page(activity) instanceof MainFragmentTiles);
    }

    /**
     * Collects the name text of each laid-out row of the recycler and returns the names sorted.
     */
    private static List<String> rows(MainActivity activity) {
        RecyclerView recycler = view(activity, R.id.recycler);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        // A null comparator sorts the strings in their natural order.
        names.sort(null);
        return names;
    }
}
