/*
 * Tests the memory cleaner. From the home tile and start page it scans storage and shows a results
 * list of thumbnails, installed apps' caches and downloads with sizes and checkboxes, then deletes
 * what is checked. Setup installs one package labelled Game and names the folders that tests fill
 * with zero bytes of chosen lengths. Once the scan fills the static
 * MemoryResultFragment.cacheEntityItems, the result page waits 2 seconds of main-looper time. It
 * then shows the list or, for the small case, cleans on its own, and tests advance that clock with
 * idleFor. Other tests close or leave the activity at those points and check that nothing fails,
 * including RxJava errors caught by a test handler.
 */
package com.zalvenia.security.membat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.zalvenia.security.AppTest;
import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.fragments.memory.MemoryProgressFragment;
import com.zalvenia.security.fragments.memory.MemoryStartFragment;
import com.zalvenia.security.fragments.memory.result.MemoryResultFragment;
import com.zalvenia.security.utils.FileUtils;
import com.zalvenia.security.utils.SP;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MemoryCleanerTest extends AppTest {
    /**
     * An installed app's cache, the cache of a package that is never installed, DCIM thumbnails,
     * and the public Downloads folder.
     */
    private File gameCache, goneCache, thumbnails, downloads;

    @Before
    public void installGame() {
        // The list is static and would otherwise carry over from an earlier test.
        MemoryResultFragment.cacheEntityItems = null;
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The label Game is the row name shown for this package's cache.
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(info);

        File storage = Environment.getExternalStorageDirectory();
        gameCache = new File(storage, "Android/data/com.example.game/cache");
        // com.example.gone is never installed, so its cache must not be listed.
        goneCache = new File(storage, "Android/data/com.example.gone/cache");
        thumbnails = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".thumbnails");
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    @Test
    public void cleanerListsJunkAndDeletesTheSelection() throws Exception {
        // Sizes: Game cache 60,000 + 40,000 = 100,000, gone cache 70,000, thumbnails 30,000,
        // downloads 50,000 and 10,000.
        write(new File(gameCache, "a.bin"), 60_000);
        write(new File(gameCache, "img/b.bin"), 40_000);
        write(new File(goneCache, "x.bin"), 70_000);
        write(new File(thumbnails, "t.jpg"), 30_000);
        write(new File(downloads, "movie.mp4"), 50_000);
        write(new File(downloads, "doc.pdf"), 10_000);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = openCleaner();

        // Newer Android: the folder grant is asked for first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // The OK leads to the system folder picker, whose result is fed back as the primary
        // storage tree.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        idle();
        // The grant is both saved in SP and persisted as a URI permission.
        assertTrue(SP.getHasTreeAccess());
        assertEquals(tree, app.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        showList(activity);

        // Thumbnails first, then app caches (installed apps only), then each download unchecked.
        List<String> rows = rows(activity);
        assertEquals(Arrays.asList("Thumbnails " + size(30_000) + " true", "Game " + size(100_000) + " true"), rows.subList(0, 2));
        assertTrue(rows.containsAll(Arrays.asList("movie.mp4 " + size(50_000) + " false", "doc.pdf " + size(10_000) + " false")));
        // Four rows in all: thumbnails, Game and the two downloads, with no row for the
        // uninstalled app's cache.
        assertEquals(4, rows.size());
        // Total 30,000 + 100,000 + 50,000 + 10,000 = 190,000; the checked part is 30,000 + 100,000
        // = 130,000.
        assertEquals(size(190_000), text(activity, R.id.total_size));
        assertEquals(size(130_000), text(activity, R.id.current_size));

        // Unchecking thumbnails and checking movie.mp4 gives 130,000 − 30,000 + 50,000 = 150,000.
        click(row(activity, "Thumbnails").findViewById(R.id.checkbox));
        click(row(activity, "movie.mp4").findViewById(R.id.checkbox));
        assertEquals(size(150_000), text(activity, R.id.current_size));

        click(activity.findViewById(R.id.clean));
        // Polls until the progress page's check view is shown.
        waitFor(() -> activity.findViewById(R.id.check) != null && activity.findViewById(R.id.check).isShown());
        assertTrue(page(activity) instanceof MemoryProgressFragment);
        // Only checked rows are deleted, the Game cache folder and movie.mp4; thumbnails, doc.pdf
        // and the uninstalled app's cache stay.
        assertFalse(gameCache.exists());
        assertFalse(new File(downloads, "movie.mp4").exists());
        assertTrue(new File(thumbnails, "t.jpg").exists());
        assertTrue(new File(downloads, "doc.pdf").exists());
        assertTrue(new File(goneCache, "x.bin").exists());

        click(activity.findViewById(R.id.done));
        assertTrue(page(activity) instanceof MainFragmentTiles);
    }

    @Test
    public void smallJunkIsCleanedWithoutTheList() throws Exception {
        // With only these files the page cleans without showing the list.
        write(new File(thumbnails, "t.jpg"), 20_000);
        write(new File(downloads, "doc.pdf"), 5_000);
        MainActivity activity = startApp();
        // The app asks for storage at launch; the user declines there.
        answerDexter(PackageManager.PERMISSION_DENIED);
        click(activity.findViewById(R.id.main_mem_cleaner));
        click(activity.findViewById(R.id.start));

        // The start page asks again through Dexter; the grant opens the results page.
        answerDexter(PackageManager.PERMISSION_GRANTED);
        assertTrue(page(activity) instanceof MemoryResultFragment);

        // After the scan and the 2-second step, the checked thumbnails are deleted and the
        // unchecked download stays.
        waitFor(() -> MemoryResultFragment.cacheEntityItems != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> !thumbnails.exists());
        assertTrue(page(activity) instanceof MemoryProgressFragment);
        assertTrue(new File(downloads, "doc.pdf").exists());
    }

    @Test
    public void selectAllThenDeclineReturnsHomeAndKeepsFiles() throws Exception {
        write(new File(downloads, "movie.mp4"), 150_000);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SP.setHasTreeAccess(true);
        MainActivity activity = openCleaner();
        showList(activity);
        // Downloads start unchecked, so nothing is selected.
        assertEquals(size(0), text(activity, R.id.current_size));

        // Clicking the current size selects every row.
        click(activity.findViewById(R.id.current_size));
        assertEquals(size(150_000), text(activity, R.id.current_size));
        assertEquals(Arrays.asList("movie.mp4 " + size(150_000) + " true"), rows(activity));

        // The cancel button reads decline and leaves without deleting anything.
        assertEquals(app.getString(R.string.decline), text(activity, R.id.cancel));
        click(activity.findViewById(R.id.cancel));
        assertTrue(page(activity) instanceof MainFragmentTiles);
        assertTrue(new File(downloads, "movie.mp4").exists());
    }

    @Test
    public void closingTheAppBeforeTheResultsPageShowsDoesNotCrash() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SP.setHasTreeAccess(true);
        openCleaner();
        // Waiting for the scan leaves the 2-second step pending when the activity is destroyed.
        waitFor(() -> MemoryResultFragment.cacheEntityItems != null);

        // The page is gone when its 2-second step runs (a back press can't pass the progress
        // dialog, but the task can be cleared, e.g. by the ongoing notification's buttons).
        controller.pause().stop().destroy();
        // Running that step after destroy must not throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void closingTheAppDuringTheScanDoesNotCrash() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SP.setHasTreeAccess(true);
        // The scan runs once the app is closed; errors nobody handles land in the list.
        TestScheduler scan = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> scan);
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            openCleaner();
            controller.pause().stop().destroy();
            scan.triggerActions();
            idle();
            // An empty list means no error reached the global handler.
            assertEquals(new ArrayList<>(), errors);
        } finally {
            // reset restores the default schedulers and error handler for later tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void leavingTheAppDuringTheWaitCleansOnReturn() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SP.setHasTreeAccess(true);
        MainActivity activity = openCleaner();
        waitFor(() -> MemoryResultFragment.cacheEntityItems != null);
        // Home pressed: the 2-second step comes due in the background.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(page(activity) instanceof MemoryProgressFragment);
    }

    /** From the home screen: the tile, then the start page's button. */
    private MainActivity openCleaner() {
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.main_mem_cleaner));
        // The start page must be showing before its start button is clicked.
        assertTrue(page(activity) instanceof MemoryStartFragment);
        click(activity.findViewById(R.id.start));
        return activity;
    }

    /** Waits for the scan, then lets the page's 2-second step show the list. */
    private void showList(MainActivity activity) throws InterruptedException {
        assertTrue(page(activity) instanceof MemoryResultFragment);
        // The static list becomes non-null once the scan has finished.
        waitFor(() -> MemoryResultFragment.cacheEntityItems != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.findViewById(R.id.recycler).isShown());
    }

    /** Each row as "name size checked". */
    private static List<String> rows(MainActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        List<String> out = new ArrayList<>();
        // getChildCount counts only the rows laid out, which covers the few rows these tests
        // create.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.size)).getText()
                  + " " + ((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        }
        return out;
    }

    /**
     * Returns the laid-out row whose name matches exactly, failing the test when there is none.
     */
    private static View row(MainActivity activity, String name) {
        ViewGroup recycler = activity.findViewById(R.id.recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (((TextView) recycler.getChildAt(i).findViewById(R.id.name)).getText().toString().equals(name)) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Answers the storage request Dexter's activity makes, as the user would in the system dialog. */
    private void answerDexter(int answer) {
        // Dexter's activity is built from the intent the app last started, so its request can be
        // answered here.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // On a grant the permission is applied to the app first, so later permission checks
            // see it.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        dexter.onRequestPermissionsResult(42, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {answer});
        idle();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Formats with the app's own FileUtils.readableSize so expected strings match the page.
     */
    private static String size(long bytes) {
        return FileUtils.readableSize(bytes);
    }

    /**
     * Asserts a click listener ran, then runs the pending main-looper work.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Creates the parent folders, then writes the given number of zero bytes.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
