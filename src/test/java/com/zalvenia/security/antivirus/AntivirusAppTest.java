package com.zalvenia.security.antivirus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.zalvenia.security.AppTest;
import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.antivirus.AntivirusScannerProgressFragment;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.utils.SP;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import vendorserver.VendorServer;

/**
 * Antivirus tests: the storage permission is granted, and the services the app starts or stops
 * are run by {@link #runServices()} as Android runs them (Robolectric only records the requests).
 */
@Config(shadows = AntivirusAppTest.RunningServices.class)
public abstract class AntivirusAppTest extends AppTest {
    static final byte[] EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*"
            .getBytes(StandardCharsets.US_ASCII);
    /** The stand-in database's test threats (VendorServer's header). */
    static final byte[] COM_THREAT = "vendorserver test threat: com file".getBytes(StandardCharsets.US_ASCII);
    static final byte[] DEX_THREAT = "vendorserver test threat: classes.dex".getBytes(StandardCharsets.US_ASCII);

    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final List<SlowFile> slowFiles = new ArrayList<>();
    private int startId;

    @Before
    public void freshProcess() {
        // statics as a new process has them
        AntivirusScannerProgressFragment.action = null;
        AntivirusScannerService.currentScanType = null;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RunningServices.test = this;
    }

    @After
    public void destroyServices() throws IOException {
        for (SlowFile slowFile : slowFiles) {
            slowFile.close();
        }
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        services.clear();
    }

    /**
     * Creates, starts and destroys services for the requests made so far, and for services that
     * stopped themselves; ActivityManager lists the ones that run.
     */
    @SuppressWarnings("unchecked")
    protected void runServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = services.remove(intent.getComponent().getClassName());
            if (controller != null) {
                controller.destroy();
            }
        }
        services.values().removeIf(controller -> {
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                controller.destroy();
                return true;
            }
            return false;
        });
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                try {
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                services.put(name, controller);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /**
     * ActivityManager lists the services the test runs, until they stop themselves (the scanner
     * and the updater do so on their own threads).
     */
    @Implements(ActivityManager.class)
    public static class RunningServices extends ShadowActivityManager {
        static AntivirusAppTest test;

        @Implementation
        @Override
        protected List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
            List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
            for (ServiceController<? extends Service> controller : test.services.values()) {
                if (!shadowOf(controller.get()).isStoppedBySelf()) {
                    ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                    info.service = new ComponentName(controller.get(), controller.get().getClass());
                    running.add(info);
                }
            }
            return running;
        }
    }

    /** Realtime protection off, as a user may have it: its watcher would read the test's pipes too. */
    protected void realtimeProtectionOff() {
        SP.setAntivirusScanRealtime(false);
        // the app's start asked for it
        shadowOf(app).clearStartedServices();
    }

    protected boolean isRunning(Class<? extends Service> service) {
        ServiceController<? extends Service> controller = services.get(service.getName());
        return controller != null && !shadowOf(controller.get()).isStoppedBySelf();
    }

    protected <T extends Service> T service(Class<T> service) {
        return service.cast(services.get(service.getName()).get());
    }

    /** Runs services and idles until the condition holds. */
    protected void runUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            runServices();
            return condition.getAsBoolean();
        });
    }

    /** The stand-in's database in place, as the updater leaves it (so no update is due). */
    protected void installDatabase() throws IOException {
        AntivirusCore.Folders.createFolders();
        try (InputStream in = new URL(server.baseUrl() + "files/db.zip").openStream();
             ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                Files.copy(zip, new File(AntivirusCore.Folders.AVDB_PATH, entry.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        SP.setCurrentAVDBVersion(VendorServer.AV_DATABASE_VERSION);
        SP.setDBUpdateDone();
    }

    static File write(File file, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** An APK (a zip) of one entry. */
    static File apk(File file, String entry, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(bytes);
            out.closeEntry();
        }
        return file;
    }

    /** The app from its launcher, with the antivirus tile tapped. */
    protected MainActivity openAntivirus() {
        MainActivity activity = startApp();
        activity.findViewById(R.id.main_antivirus).performClick();
        idle();
        return activity;
    }

    /** A view of the page shown (the left menu has ids of the same names). */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(MainActivity activity, int id) {
        return (T) page(activity).requireView().findViewById(id);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /** A package on the device whose sourceDir is the given APK. */
    protected void installPackage(String name, String label, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    protected SlowFile slowFile(File file) throws IOException, InterruptedException {
        SlowFile slowFile = new SlowFile(file);
        slowFiles.add(slowFile);
        return slowFile;
    }

    /**
     * A named pipe in place of a file, so that a scan still runs when the test acts: the scan that
     * reads it waits until {@link #release()}, as on slow storage.
     */
    static class SlowFile {
        private final File file;
        private final CountDownLatch opened = new CountDownLatch(1);
        private final CountDownLatch released = new CountDownLatch(1);

        SlowFile(File file) throws IOException, InterruptedException {
            this.file = file;
            file.getParentFile().mkdirs();
            if (new ProcessBuilder("mkfifo", file.getPath()).start().waitFor() != 0) {
                throw new IOException("mkfifo " + file);
            }
            Thread writer = new Thread(() -> {
                // opening waits for a reader
                try (FileOutputStream out = new FileOutputStream(file)) {
                    opened.countDown();
                    released.await();
                    out.write(new byte[] {1, 2, 3, 4});
                } catch (IOException | InterruptedException e) {
                    // the reader is gone
                }
            });
            writer.setDaemon(true);
            writer.start();
        }

        boolean isRead() {
            return opened.getCount() == 0;
        }

        void release() {
            released.countDown();
        }

        /** Releases it, also when nothing read it, so that its writer ends. */
        private void close() throws IOException {
            release();
            if (!isRead()) {
                new FileInputStream(file).close();
            }
        }
    }
}
