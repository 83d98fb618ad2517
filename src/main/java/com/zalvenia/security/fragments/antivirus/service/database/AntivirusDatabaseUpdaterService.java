/*
 * Foreground service that asks the server for the current antivirus database version. When it
 * differs from the stored one, the service downloads the database as a zip into the public
 * Downloads folder and unpacks it into AntivirusCore.Folders.AVDB_PATH. onStartCommand broadcasts
 * the start action and runs the check on a new thread. The version answer arrives on the main
 * thread, and unpacking again runs on its own thread. Each state change replaces the foreground
 * notification, and the overridden sendBroadcast stops the service once a finish or error action
 * is sent, so a flow ends by sending one of those.
 */
package com.zalvenia.security.fragments.antivirus.service.database;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.result.DatabaseVersionResp;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

public class AntivirusDatabaseUpdaterService extends Service{
    public static final String ACTION_DATABASE_UPDATE_START = "com.zalvenia.security.ACTION_DATABASE_UPDATE_START";
    public static final String ACTION_DATABASE_UPDATE_FINISH = "com.zalvenia.security.ACTION_DATABASE_UPDATE_FINISH";
    public static final String ACTION_DATABASE_UPDATE_ERROR = "com.zalvenia.security.ACTION_DATABASE_UPDATE_ERROR";

    /**
     * The same id is used in every startForeground call here, so each call replaces the one
     * notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 32135;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sent before any work starts, so listeners see the start before any finish or error.
        sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_START));
        new Thread(() -> {
            // Folders are created before the check, so the unpack target exists when a download
            // finishes.
            AntivirusCore.Folders.createFolders();
            checkDBUpdates();
        }).start();
        // If the process is killed, the system does not restart the service, and no update is
        // retried.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.w("startForeground: ");

        // onCreate runs before the first onStartCommand, so the service enters the foreground
        // promptly after startForegroundService.
        startForeground(NOTIFICATION_ID, getServiceNotification(getString(R.string.checking_version)));
    }

    protected void checkDBUpdates(){
        // The setting allows updates over mobile data; over Wi-Fi they always run, as MainActivity reads it.
        NetworkInfo wifi = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // With mobile updates off and no connected Wi-Fi, the service reports finish without
        // contacting the server. With Wi-Fi connected, or with mobile updates on, it continues.
        if(!SP.isMobileUpdatesEnabled() && (wifi == null || !wifi.isConnected())){
            sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_FINISH));
            return;
        }

        // The request sends the stored version and package name. It runs on the io scheduler, and
        // the result is handled on the main thread.
        ZApplication.api().databaseVersion(SP.getCurrentDatabaseVersion(), getPackageName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GSubscriber<DatabaseVersionResp>() {
                    @Override
                    public void onNext(DatabaseVersionResp databaseVersionResp) {
                        super.onNext(databaseVersionResp);
                        // Plain string equality decides the outcome. Any different version, older
                        // or newer, leads to a download.
                        boolean databasesEq = databaseVersionResp.version.equals(SP.getCurrentDatabaseVersion());
                        Timber.d("checkDBUpdates: %b %s %s", databasesEq, databaseVersionResp.version, databaseVersionResp.url);
                        if (databasesEq) {
                            startForeground(NOTIFICATION_ID, getServiceNotification(getString(R.string.av_base_actual), false));
                            sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_FINISH));
                        } else {
                            downloadAndUnpackNewDatabase(databaseVersionResp);
                        }
                        // The update is recorded as done when the answer arrives, before a
                        // download has finished.
                        SP.setDBUpdateDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Request failures replace the spinner with a static failure message and
                        // send the error action, which stops the service.
                        startForeground(NOTIFICATION_ID, getServiceNotification(getString(R.string.failed_to_update_db), false));
                        sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_ERROR));
                    }
                });
    }


    private void downloadAndUnpackNewDatabase(DatabaseVersionResp result) {
        // PRDownloader is initialised again on every download.
        PRDownloader.initialize(this);

        String url = result.url;
        // The zip is saved in the public Downloads directory under the fixed name "db.zip". The
        // completion handler rebuilds the same path to find it.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).toString();
        Timber.w("downloadAndUnpackNewDatabase: %s -> %s ", url, path);

        // The notification shows an indeterminate spinner until the download ends.
        startForeground(NOTIFICATION_ID, getServiceNotification(getString(R.string.downloading_new_databases)));

        File file = new File(path);
        if (!file.exists()) {
            boolean success = file.mkdirs();
            Timber.w("Download path not exists %s, creating: %b",
                    file.toString(), success);
        }

        PRDownloader.download(url, path, "db.zip")
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // unpack
                        new Thread(() -> {
                            // Unpacking runs on a separate thread, so the download callback
                            // returns without waiting for it.
                            Timber.w("onDownloadComplete: ");
                            SP.setDBUpdateDone();

                            try {
                                File zipFile = new File(path, "db.zip");
                                unzip(zipFile);
                                // The zip is removed only after a successful unpack. If unpacking
                                // fails it stays in Downloads.
                                zipFile.delete();
                            } catch (IOException e) {
                                e.printStackTrace();
                                startForeground(NOTIFICATION_ID, getServiceNotification(String.format("%s\n%s", getString(R.string.failed_to_update_db), e.getMessage()), false));
                                sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_ERROR));
                                return;
                            }

                            // The new version is stored only after unpacking succeeds, so a failed
                            // unpack leaves the old version in place and the next check downloads
                            // again.
                            startForeground(NOTIFICATION_ID, getServiceNotification(String.format(getString(R.string.av_database_updated_to_s), result.version), false));
                            SP.setCurrentAVDBVersion(result.version);
                            sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_FINISH));
                        }).start();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Timber.w("onError: %s", error.toString());
                        SP.setDBUpdateDone();

                        String message;
                        // A connection error, a server error or any other error each maps to its
                        // own message. All three paths end by sending the error action.
                        if (error.isConnectionError()) {
                            message = getString(R.string.no_internet_connection);
                        } else if (error.isServerError()) {
                            message = getString(R.string.server_error);
                        } else {
                            message = getString(R.string.failed_to_update_db);
                        }

                        if (message != null) {
                            Notification serviceNotification = getServiceNotification(message, false);
                            Timber.w("onError: %s", message);
                            // Besides the foreground notification, a separate notification shows
                            // the message.
                            NotificationsHelper.showSimpleNotification(AntivirusDatabaseUpdaterService.this, message);
                            startForeground(NOTIFICATION_ID, serviceNotification);
                            sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_ERROR));
                        }
                    }
                });
    }

    @Override
    public void sendBroadcast(Intent intent) {
        super.sendBroadcast(intent);

        String action = intent.getAction();
        // Only finish and error end the service. The start action passes through without stopping
        // it.
        if (action.equals(ACTION_DATABASE_UPDATE_ERROR) ||
                action.equals(ACTION_DATABASE_UPDATE_FINISH)) {
            // Passing false keeps the last notification visible after the service stops, so the
            // final status, updated or failed, remains on screen.
            stopForeground(false);
            stopSelf();
        }
    }

    private static void unzip(File zipFile) throws IOException {
        try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry ze;
            int count;
            // One 8 KB buffer is reused across all entries.
            byte[] buffer = new byte[8192];
            while ((ze = zis.getNextEntry()) != null) {
                // Each entry name is resolved relative to AVDB_PATH.
                File file = new File(AntivirusCore.Folders.AVDB_PATH, ze.getName());

                Timber.w("unzip: %s", file);

                String dir = file.getCanonicalPath();
                // An entry must resolve inside AVDB_PATH. For example, with AVDB_PATH at /x/avdb,
                // the entry "../a" resolves to /x/a, which lacks the "/x/avdb/" prefix, so the
                // whole unpack stops with an IOException. Entries written before that point remain
                // on disk.
                if (!dir.startsWith(AntivirusCore.Folders.AVDB_PATH.getCanonicalPath() + File.separator)) {
                    throw new IOException("Bad zip file");
                }

                // Directory entries are skipped and no parent folders are created, so a nested
                // entry whose folder does not already exist fails when its output file is opened.
                if (ze.isDirectory()) {
                    continue;
                }

                try (FileOutputStream fout = new FileOutputStream(file)) {
                    // Reading returns -1 at the end of the current entry, not the end of the
                    // archive. The outer loop then moves on to the next entry.
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }
                }
            }
        }
    }

    /**
     * The single-argument form shows an indeterminate spinner for states still in progress. Final
     * states call the two-argument form with false.
     */
    private Notification getServiceNotification(String advanced) {
        return getServiceNotification(advanced, true);
    }

    private Notification getServiceNotification(String advanced, boolean supportSpinner) {
        NotificationsHelper.getNotificationManager(this);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, NotificationsHelper.INFO_CHANNEL)
                .setContentTitle(getString(R.string.mn_antivirus))
                .setContentText(advanced)
                .setSmallIcon(R.drawable.ic_notification);


        if(supportSpinner) {
            // A maximum of 0 with indeterminate set to true gives a moving bar with no percentage.
            notification.setProgress(0, 0, true);
        }

        return notification.build();
    }

}
