/*
 * Exercises the antivirus scan screens through MainActivity. It covers the fast and full start
 * buttons, the result counts, the removal list's names and risk icons, the order of threats in the
 * saved report, stopping a scan, asking again for storage access, and a scheduled scan that
 * arrives while a user scan is starting. setUp switches realtime protection off and installs the
 * signature database before every test, and each test writes its files before opening the
 * antivirus page. runUntil polls until the scan reaches the result page, while SlowFile files let
 * a test hold the scanner at a known file until released.
 */
package com.zalvenia.security.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.antivirus.AntivirusScannerProgressFragment;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.result.AntivirusRemovalFragment;
import com.zalvenia.security.fragments.antivirus.result.AntivirusResultFragment;
import com.zalvenia.security.fragments.antivirus.service.AntivirusScanSchedulerReceiver;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Fast and full scans from the start page, and their Stop button. */
public class AntivirusScanTest extends AntivirusAppTest {

    @Before
    public void setUp() throws Exception {
        realtimeProtectionOff();
        installDatabase();
    }

    @Test
    public void fastScanFindsTheEicarFileAndTheTestThreatWithNamesAndRisk() throws Exception {
        // Two known threats plus a harmless text file, so a count of two shows the plain file is
        // not flagged.
        write(new File(downloads(), "eicar.com"), EICAR);
        write(new File(downloads(), "game.com"), COM_THREAT);
        write(new File(downloads(), "readme.txt"), "nothing to see".getBytes());
        MainActivity activity = openAntivirus();
        view(activity, R.id.start_fast).performClick();
        idle();
        // While the scan runs, the progress page shows the fast-scan description.
        assertEquals(app.getString(R.string.antivirus_fast_rationale), text(activity, R.id.description));

        runUntil(() -> page(activity) instanceof AntivirusResultFragment);
        // The status text is the found label, a space, and the count.
        assertEquals(app.getString(R.string.viruses_found) + " 2", text(activity, R.id.threat_status));
        assertEquals("2", text(activity, R.id.threats_number));

        view(activity, R.id.done).performClick();
        idle();
        assertTrue(page(activity) instanceof AntivirusRemovalFragment);
        RecyclerView recycler = view(activity, R.id.recycler);
        Map<String, Integer> risks = new HashMap<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView name = recycler.getChildAt(i).findViewById(R.id.name);
            ImageView level = recycler.getChildAt(i).findViewById(R.id.threat_level);
            // getCreatedFromResId gives the drawable resource each row's risk icon was loaded
            // from, keyed here by threat name.
            risks.put(name.getText().toString(), shadowOf(level.getDrawable()).getCreatedFromResId());
        }
        assertEquals(Map.of("EICAR test file", R.drawable.threat_level_1, "Test.Threat.Com", R.drawable.threat_level_2), risks);
    }

    @Test
    public void eachThreatTakesTheNameOfItsOwnDatabaseLine() throws Exception {
        // the first and the second hash of the database
        apk(new File(downloads(), "bad.apk"), "classes.dex", DEX_THREAT);
        write(new File(downloads(), "game.com"), COM_THREAT);
        MainActivity activity = openAntivirus();
        view(activity, R.id.start_fast).performClick();

        runUntil(() -> page(activity) instanceof AntivirusResultFragment);
        // The report's order follows the database lines, so the APK's threat is first and the COM
        // file's second.
        List<VirusResult> report = SP.getVirusReport();
        assertEquals(2, report.size());
        assertEquals("Test.Threat.Apk", report.get(0).getVirusSgnature().virusName);
        assertEquals("Test.Threat.Com", report.get(1).getVirusSgnature().virusName);
    }

    @Test
    public void fullScanOfCleanStorageFindsNoThreats() throws Exception {
        // A zero-filled file under Documents gives the full scan something clean to read.
        write(new File(Environment.getExternalStorageDirectory(), "Documents/notes.txt"), new byte[80]);
        MainActivity activity = openAntivirus();
        view(activity, R.id.start_full).performClick();
        idle();
        // The full scan shows its own description on the progress page.
        assertEquals(app.getString(R.string.antivirus_full_rationale), text(activity, R.id.description));

        runUntil(() -> page(activity) instanceof AntivirusResultFragment);
        assertEquals(app.getString(R.string.no_threats_found), text(activity, R.id.threat_status));
        // With nothing found, the status reads no threats and the count is zero.
        assertEquals("0", text(activity, R.id.threats_number));
    }

    @Test
    public void stopEndsARunningScan() throws Exception {
        // Each SlowFile holds the scanner when it is read, until release is called; isRead tells
        // whether the scanner has reached it.
        SlowFile first = slowFile(new File(downloads(), "a.bin"));
        SlowFile second = slowFile(new File(downloads(), "b.bin"));
        MainActivity activity = openAntivirus();
        view(activity, R.id.start_fast).performClick();
        // the scan waits at whichever comes first, after its first progress report
        runUntil(() -> first.isRead() || second.isRead());
        idle();
        // The scanner is held inside one of the two files, so the progress shows one of two.
        assertEquals("1 / 2", text(activity, R.id.file_numbers));
        assertEquals("45%", text(activity, R.id.percent));

        view(activity, R.id.stop).performClick();
        // runServices lets the scanner service handle the stop while the read is still held.
        runServices();
        // Releasing both lets the held read return so the scan can end.
        first.release();
        second.release();
        runUntil(() -> page(activity) instanceof AntivirusResultFragment);
        // The service is gone once the result page shows.
        assertFalse(isRunning(AntivirusScannerService.class));
        // it ended at the file it was reading
        assertFalse(first.isRead() && second.isRead());
    }

    @Test
    public void aScanAsksForStorageAgainAfterTheUserDeniedIt() throws Exception {
        // With storage denied, starting a scan goes through Dexter's permission activity.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // denied once, so Android has the app explain first
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        MainActivity activity = openAntivirus();
        view(activity, R.id.start_fast).performClick();
        idle();
        // Dexter starts its own activity; building it from the started intent lets the test answer
        // its permission request.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();

        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertNotNull(request);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is answered with the request code Dexter used, as the system dialog would
        // return it.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        // After the grant the scan starts and the progress page shows.
        assertTrue(page(activity) instanceof AntivirusScannerProgressFragment);
    }

    @Test
    public void aScheduledScanDueAsTheUserStartsAFullScanLeavesThatScanAlone() throws Exception {
        // Holds the full scan at its only file, so it is still running when the alarm's work is
        // done.
        SlowFile file = slowFile(new File(Environment.getExternalStorageDirectory(), "Documents/a.bin"));
        // With the schedule on, the receiver acts on the alarm broadcast.
        SP.setAntivirusScheduleScan(true);
        MainActivity activity = openAntivirus();
        view(activity, R.id.start_full).performClick();
        idle();
        // the alarm goes off before the full scan's service is up
        app.sendBroadcast(new Intent(app, AntivirusScanSchedulerReceiver.class).setAction(Utils.ACTION_SCHEDULED_SCAN));
        idle();
        runServices();
        // The running scan is still the full one; the scheduled scan did not replace it.
        assertEquals(AntivirusScannerService.START_FULL, AntivirusScannerService.currentScanType);

        file.release();
        runUntil(() -> page(activity) instanceof AntivirusResultFragment && !isRunning(AntivirusScannerService.class));
        // one scan started and ended
        assertEquals(List.of(AntivirusScannerService.ACTION_START, AntivirusScannerService.ACTION_EXIT),
                shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction)
                        .filter(a -> a.equals(AntivirusScannerService.ACTION_START) || a.equals(AntivirusScannerService.ACTION_EXIT)).collect(Collectors.toList()));
    }
}
