package com.zalvenia.security.fragments.antivirus.service.scanner.realtime;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zalvenia.security.R;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.core.FileToScan;
import com.zalvenia.security.fragments.antivirus.core.ScannedFile;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.service.scanner.PackageInstalledReceiver;
import com.zalvenia.security.utils.NotificationsHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Realtime protection. While it runs, every folder of the external storage is watched, and each
 * new or changed file is checked against the signature database; a threat gets a warning
 * notification whose Delete and Ignore buttons AntivirusNotificationReceiver handles. Newly
 * installed apps are checked by PackageInstalledReceiver, registered for as long as this runs.
 */
public class RealtimeProtectionService extends Service {

    private static final int NOTIFICATION_ID = 1233;

    /**
     * A file is checked once it has not changed for this long, so a file that is still being
     * written is checked once, whole.
     */
    private static final long SCAN_DELAY_MS = 1000;

    private static final int WATCHED_EVENTS = FileObserver.CREATE | FileObserver.MODIFY
            | FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO
            | FileObserver.DELETE_SELF | FileObserver.MOVE_SELF;

    // watched folders by path
    private final Map<String, FileObserver> observers = new HashMap<>();
    // files waiting to be checked, by path
    private final Map<String, Future<?>> pendingScans = new HashMap<>();
    private volatile boolean stopped = false;

    /**
     * One thread walks the folders and checks the files, one after the other.
     */
    private ScheduledExecutorService executor;
    private PackageInstalledReceiver packageInstalledReceiver;

    public RealtimeProtectionService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.w("startForeground: ");
        startForeground(NOTIFICATION_ID, getNotification());

        // Package broadcasts reach only receivers registered at runtime on Android 8 and later.
        packageInstalledReceiver = new PackageInstalledReceiver();
        registerReceiver(packageInstalledReceiver, PackageInstalledReceiver.getIntentFilter());

        executor = Executors.newSingleThreadScheduledExecutor();
        // The same folders as the full and the fast scan. Downloads usually lies inside the
        // storage and is then watched already.
        execute(() -> {
            watchFolder(Environment.getExternalStorageDirectory(), false);
            watchFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), false);
        }, 0);
    }

    /**
     * Protection stays on until the service is stopped, so the system restarts it if it has to
     * kill it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(packageInstalledReceiver);
        // Set first, so that a folder walk still running ends at its next folder.
        stopped = true;
        executor.shutdownNow();
        synchronized (this) {
            for (FileObserver observer : observers.values()) {
                observer.stopWatching();
            }
            observers.clear();
        }
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Watches folder and every folder below it. With scanFiles the files already in it are
     * checked too: they came with a folder that was just created or moved in.
     */
    private synchronized void watchFolder(File folder, boolean scanFiles) {
        if (stopped || folder == null || !folder.isDirectory()) {
            return;
        }
        // The antivirus writes its database and temporary copies of scanned files there.
        if (folder.equals(AntivirusCore.Folders.AVDB_PATH) || folder.equals(AntivirusCore.Folders.AVDB_TMP_PATH)) {
            return;
        }
        String path = folder.getAbsolutePath();
        if (observers.containsKey(path)) {
            return;
        }

        FileObserver observer = new FolderObserver(folder);
        observer.startWatching();
        observers.put(path, observer);

        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                watchFolder(file, scanFiles);
            } else if (scanFiles) {
                scheduleScan(file);
            }
        }
    }

    /**
     * The folder was deleted or moved away; if it comes back, it is watched again.
     */
    private synchronized void forgetFolder(File folder) {
        FileObserver observer = observers.remove(folder.getAbsolutePath());
        if (observer != null) {
            observer.stopWatching();
        }
    }

    /**
     * Checks the file SCAN_DELAY_MS from now; a check of the same file that is still waiting is
     * dropped.
     */
    private void scheduleScan(File file) {
        synchronized (pendingScans) {
            Future<?> pending = pendingScans.get(file.getPath());
            if (pending != null) {
                pending.cancel(false);
            }
            Future<?> scan = execute(() -> scan(file), SCAN_DELAY_MS);
            if (scan != null) {
                pendingScans.put(file.getPath(), scan);
            }
        }
    }

    /**
     * Returns null once the service is stopped.
     */
    private Future<?> execute(Runnable task, long delayMs) {
        try {
            return executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            return null;
        }
    }

    private void scan(File file) {
        synchronized (pendingScans) {
            pendingScans.remove(file.getPath());
        }
        if (!file.isFile()) {
            return;
        }

        // A new core for each file, so that a database updated meanwhile is used.
        AntivirusCore antivirusCore = new AntivirusCore();
        try {
            List<ScannedFile> scannedFiles = antivirusCore.scanFile(new FileToScan(file.getPath()));
            if (scannedFiles == null || scannedFiles.isEmpty()) {
                return;
            }

            List<VirusResult> threats = antivirusCore.examineFilesForThreats(scannedFiles);
            Timber.d("realtime: %s threats: %d", file, threats.size());
            // One warning per file, also for an archive with several threats in it.
            if (threats.size() > 0) {
                NotificationsHelper.showRealtimeProtectionWarning(this, file.getPath(), false);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Notification getNotification() {
        NotificationsHelper.getNotificationManager(this);
        return new NotificationCompat.Builder(this, NotificationsHelper.INFO_CHANNEL)
                .setContentTitle(getString(R.string.mn_antivirus))
                .setContentText(getString(R.string.realtime_protection_is_on))
                .setSound(null)
                .setVibrate(new long[]{0})
                .setSmallIcon(R.drawable.ic_notification)
                .build();
    }

    /**
     * Watches one folder (a FileObserver does not look into the folders below). Events come on
     * the observer's own thread.
     */
    private class FolderObserver extends FileObserver {
        private final File folder;

        FolderObserver(File folder) {
            super(folder.getAbsolutePath(), WATCHED_EVENTS);
            this.folder = folder;
        }

        @Override
        public void onEvent(int event, String path) {
            if ((event & (FileObserver.DELETE_SELF | FileObserver.MOVE_SELF)) != 0) {
                execute(() -> forgetFolder(folder), 0);
                return;
            }
            if (path == null) {
                return;
            }
            File file = new File(folder, path);
            if (file.isDirectory()) {
                execute(() -> watchFolder(file, true), 0);
            } else {
                scheduleScan(file);
            }
        }
    }
}
