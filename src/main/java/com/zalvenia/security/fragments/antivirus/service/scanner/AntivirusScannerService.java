/*
 * Runs device scans as a foreground service and reports progress by broadcast. onStartCommand
 * starts a worker thread that calls prepareFilesForScanning, scanFiles and checkFilesForThreats in
 * that order: the first fills allFilesToScan, the second fills scannedFiles with hashes, and the
 * third sorts them, asks AntivirusCore for threats per hash prefix and reads their names from the
 * database file. sendUpdateBroadCast both broadcasts ACTION_UPDATE and redraws the progress
 * notification that onCreate first posted. The volatile cancelled flag, set by a TERMINATE start,
 * lets the worker stop hashing early.
 */
package com.zalvenia.security.fragments.antivirus.service.scanner;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zalvenia.security.R;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.core.FileToScan;
import com.zalvenia.security.fragments.antivirus.core.ScannedFile;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.core.VirusSignature;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

/**
 * Each start runs one scan on a worker thread, unless a scan is running already. It collects
 * installed apps and files, hashes them, matches the hashes against the database and saves the
 * report. It then broadcasts ACTION_EXIT, which also stops this service.
 */
public class AntivirusScannerService extends Service {

    private static final int NOTIFICATION_ID = 1231;

    /**
     * Actions broadcast to AntivirusScannerReceiver: START when a scan begins, UPDATE for
     * progress, EXIT when it ends.
     */
    public static final String ACTION_START = "com.zalvenia.security.ACTION_START";
    public static final String ACTION_EXIT = "com.zalvenia.security.ACTION_EXIT";
    public static final String ACTION_UPDATE = "com.zalvenia.security.ACTION_UPDATE";

    /**
     * Actions of the start intent: START_FAST selects the Downloads-only scan, START_FULL or any
     * other action besides TERMINATE selects the whole external storage, and TERMINATE cancels.
     */
    public static final String START_FULL = "com.zalvenia.security.START_FULL";
    public static final String START_FAST = "com.zalvenia.security.START_FAST";
    public static final String TERMINATE = "com.zalvenia.security.TERMINATE";

    public static final String EXTRA_NOW = "AntivirusScannerService.EXTRA_NOW";
    public static final String EXTRA_CURRENT = "AntivirusScannerService.EXTRA_CURRENT";
    public static final String EXTRA_TOTAL = "AntivirusScannerService.EXTRA_TOTAL";
    public static final String EXTRA_IS_SCANNING = "AntivirusScannerService.EXTRA_IS_SCANNING";

    /**
     * Static, so it outlives the service instance; set from the action of each accepted start and
     * never cleared here.
     */
    public static String currentScanType;
    /**
     * if true, only the Downloads folder is scanned besides installed applications
     */
    private boolean fastScan = false;
    /**
     * Written by onStartCommand on the main thread and read by the worker in scanFiles; volatile
     * makes the worker see a TERMINATE that arrives mid-scan.
     */
    private volatile boolean cancelled = false;
    /**
     * Worker of the current scan; while it is alive, further starts other than TERMINATE are
     * ignored.
     */
    private Thread scanThread;

    /**
     * allFilesToScan is filled by prepareFilesForScanning and scannedFiles by scanFiles; both are
     * replaced at each scan, and checkFilesForThreats sorts scannedFiles in place.
     */
    private ArrayList<FileToScan> allFilesToScan;
    private ArrayList<ScannedFile> scannedFiles;
    private AntivirusCore antivirusCore;
    /**
     * Last percent shown in the notification; -1 lies outside 0 to 100, so the first update of a
     * scan always redraws it.
     */
    private int prevProgress = -1;
    /**
     * Configured once in getNotification, called from onCreate, then reused by
     * sendUpdateBroadCast, which changes only the text and progress.
     */
    private NotificationCompat.Builder notifBuilder;

    public AntivirusScannerService() {
    }

    /**
     * TERMINATE only sets the flag that scanFiles polls and starts no thread. Any other action
     * starts a new scan, unless one is still running: that one goes on.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        //check which intent was sent to service from calling activity:
        //START_FULL or START_FAST etc

        if (intent.getAction().equals(TERMINATE)) {
            cancelled = true;
            return START_NOT_STICKY;
        }
        else if (scanThread != null && scanThread.isAlive()) {
            return START_NOT_STICKY;
        }
        else {
            // Cleared only when a new scan starts, so a TERMINATE that came before this start does
            // not stop it.
            cancelled = false;
        }

        currentScanType = intent.getAction();
        fastScan = currentScanType.equals(START_FAST);

        // The last scan date is recorded when the scan starts, not when it finishes.
        SP.setLastAVScanDate();
        //sending broadcast back to activity to inform it that scan has started
        sendBroadcast(new Intent(ACTION_START));

        scanThread = new Thread(() -> {

            // Reset per scan so the first update of this run redraws the notification.
            prevProgress = -1;

            // A new AntivirusCore per scan; the stored file count is zeroed until the first update
            // writes the total.
            antivirusCore = new AntivirusCore();
            SP.setScannedFilesCount(0);

            // An IOException, such as a missing database file in checkFilesForThreats, ends the
            // scan without saving a report, but ACTION_EXIT is still sent below.
            try {
                prepareFilesForScanning();
                scanFiles();
                checkFilesForThreats();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            //finish the job, send exit event
            sendBroadcast(new Intent(ACTION_EXIT));
        });
        scanThread.start();

        return START_NOT_STICKY;
    }


    /**
     * Matches scannedFiles against the database in two passes. First, after sorting by hash, it
     * walks the list keeping a group of files whose hashes share the first two hex chars; when the
     * prefix changes, the finished group goes to AntivirusCore.findThreats with the prefix parsed
     * as a number. Then it reads the name and level of each threat from base1.xml.name and stores
     * the VirusResult list with SP.setVirusReport. Each hash must be non-null and at least two
     * chars long.
     */
    private void checkFilesForThreats() throws IOException {
        int a, linePos = 0;
        String line = null, threatName;
        ArrayList<ScannedFile> filesWithSameHash = new ArrayList<>();
        ArrayList<ScannedFile> threatFiles = new ArrayList<>();
        ArrayList<VirusResult> scanResults = new ArrayList<>();
        ScannedFile scannedFile;
        int lastHashSubStr; // first two hex chars
        String prevHash = "", hashPrefix;
        int threatFileLineNumber;
        VirusSignature signature;

        // sort array in ascending order

        Collections.sort(scannedFiles, new StrComparator());


        // search through scanned files
        Timber.w("scannedFiles size: %d", scannedFiles.size());

        for (int i = 0; i < scannedFiles.size(); i++) {
            scannedFile = scannedFiles.get(i);
            // isScanning false marks the matching phase; current counts from 1, so the last file
            // reports total of total.
            sendUpdateBroadCast(i + 1, scannedFiles.size(), false,
                    scannedFile.getHumanReadableName());

            // Example: hashes a3.., a3.., b0.. build the group of both a3 files, sent as
            // findThreats(163, group) when b0 arrives. prevHash starts empty, so the first file
            // only opens a group.
            if (!scannedFile.hash.substring(0, 2).equals(prevHash)) {
                if (filesWithSameHash.size() > 0) {
                    hashPrefix = filesWithSameHash.get(0).hash.substring(0, 2);
                    lastHashSubStr = Integer.parseInt(hashPrefix, 16);
                    threatFiles.addAll(antivirusCore.findThreats(lastHashSubStr, filesWithSameHash));
                }
                filesWithSameHash = new ArrayList<>();
            }
            filesWithSameHash.add(scannedFile);
            prevHash = scannedFile.hash.substring(0, 2);
        }

        // The loop flushes a group only when the prefix changes, so the final group is sent here.
        if (filesWithSameHash.size() > 0) {
            hashPrefix = filesWithSameHash.get(0).hash.substring(0, 2);
            lastHashSubStr = Integer.parseInt(hashPrefix, 16);
            threatFiles.addAll(antivirusCore.findThreats(lastHashSubStr, filesWithSameHash));
        }


        // read threat record in DB file
        // read file base1.xml.name
        File inputFile = new File(AntivirusCore.Folders.AVDB_PATH, "base1.xml.name");
        InputStream inputStream = new FileInputStream(inputFile);
        InputStreamReader inputStreamReader =
                new InputStreamReader(inputStream);
        BufferedReader bufferedReader =
                new BufferedReader(inputStreamReader);
        Timber.d("threatHashes len = %d", threatFiles.size());

        try {
            for (a = 0; a < threatFiles.size(); a++) {
                // Used only in the log line below.
                lastHashSubStr = Integer.parseInt(threatFiles.get(a).hash.substring(0, 2), 16);
                threatFileLineNumber = threatFiles.get(a).localPos;
                // A localPos of -42 is not a database line: such a threat gets a fixed signature
                // named EICAR test file and reads nothing from the file.
                if (threatFileLineNumber == -42) {

                    FileToScan file = threatFiles.get(a).file;
                    signature = new VirusSignature(0, 0, "44d88612fea8a8f36de82e1278abb02f",
                            "EICAR test file", 1);
                    scanResults.add(new VirusResult(file, signature));
                } else {
                    // advance the reader to the threat's line; it never goes back
                    for (; linePos < threatFileLineNumber; linePos++) {
                        line = bufferedReader.readLine();
                    }

                    // line now holds database line number localPos, counting from 1: for localPos
                    // 3 the loop reads three lines, and a later threat at 5 reads two more.
                    ScannedFile virus = threatFiles.get(a);
                    // Fields are split on semicolons: the first is the threat name and the second
                    // its integer level, so Foo;3 gives name Foo and level 3. The whole line is
                    // kept in the signature.
                    String[] components = line.split(";");
                    threatName = components[0];
                    int virusLevel = Integer.parseInt(components[1]);

                    signature = new VirusSignature(0, 0, line, threatName, virusLevel);

                    // App threats carry a package name and are reported by it; file threats have
                    // none and are reported by their FileToScan.
                    if (virus.packageName == null)
                    {
                        scanResults.add(new VirusResult(virus.file, signature));
                    }
                    else
                    {
                        scanResults.add(new VirusResult(virus.packageName, signature));
                    }

                    Timber.d(">>> %s",line);
                    Timber.d("threat: %d -> %s", lastHashSubStr,
                                        threatFiles.get(a).toString());
                }
            }
        } finally {
            inputStream.close();
        }

        Timber.w("scanResults size: %d", scanResults.size());
        SP.setVirusReport(scanResults);
    }

    /**
     * Hashes every entry of allFilesToScan through AntivirusCore.scanFile; one entry may add
     * several ScannedFile items, and a null list adds none. Cancellation is checked after each
     * entry, and a cancelled scan returns normally, so checkFilesForThreats still runs on what was
     * hashed.
     */
    private void scanFiles() throws IOException {
        int filesToScanCount = allFilesToScan.size();
        scannedFiles = new ArrayList<>();
        List<ScannedFile> list;

        Timber.w("files to scan: %d", filesToScanCount);
        long timerPrev = System.currentTimeMillis();
        for (int i = 0; i < filesToScanCount; i++) {
            list = antivirusCore.scanFile(allFilesToScan.get(i));
            if (null != list) scannedFiles.addAll(list);

            // timerPrev is set once before the loop, so entries in the first 100 ms send no update
            // and every entry after that does.
            if (System.currentTimeMillis() - timerPrev > 100) {
                sendUpdateBroadCast(i + 1, filesToScanCount, true,
                        allFilesToScan.get(i).getHumanReadableName());
            }

            if (cancelled) {
                // Reporting current equal to total makes the receiver and the notification show
                // 100% for the cut-short run.
                int number = i + 1;
                sendUpdateBroadCast(number, number, true,
                        allFilesToScan.get(i).getHumanReadableName());
                Timber.w("scanned files: %d", scannedFiles.size());
                return;
            }
        }

        // Final update at 100%; it reads the name of the last entry, so allFilesToScan must hold
        // at least one.
        sendUpdateBroadCast(filesToScanCount, filesToScanCount, true,
                allFilesToScan.get(filesToScanCount - 1).getHumanReadableName());
        Timber.w("scanned files: %d", scannedFiles.size());
    }


    /**
     * Broadcasts ACTION_UPDATE with the counts and current name, stores total as the scanned files
     * count, and redraws the foreground notification only when the whole percent changes.
     */
    private void sendUpdateBroadCast(int current, int total, boolean isScanning, String nowFile) {
        SP.setScannedFilesCount(total);
        Intent intent = new Intent(ACTION_UPDATE);
        intent.putExtra(EXTRA_TOTAL, total);
        intent.putExtra(EXTRA_CURRENT, current);
        intent.putExtra(EXTRA_NOW, nowFile);
        intent.putExtra(EXTRA_IS_SCANNING, isScanning);
        sendBroadcast(intent);

        // Truncated percent: 7 of 40 gives 17.5, cast to 17.
        int progress = (int) (current * 100f / total);

        if (progress != prevProgress) {
            // Calling startForeground again with the same id replaces the shown notification with
            // the builder's updated text and bar.
            startForeground(NOTIFICATION_ID, notifBuilder
                    .setContentText(String.format("%s %d%%", getString(R.string.scanning), progress))
                    .setProgress(100, progress, false)
                    .build());
            prevProgress = progress;
        }

        Timber.d("sendUpdateBroadCast: %d", progress);
    }

    /**
     * Builds allFilesToScan from every installed app except this one, then adds all files under
     * external storage or, for a fast scan, under the public Downloads folder.
     */
    private void prepareFilesForScanning() {
        PackageManager pm = getPackageManager();
        //collecting all installed apk files:
        List<ApplicationInfo> packList = pm.getInstalledApplications(PackageManager.GET_SHARED_LIBRARY_FILES | PackageManager.GET_META_DATA);

        allFilesToScan = new ArrayList<>();
        for (ApplicationInfo info : packList) {
            // The app itself is never added to the scan list.
            if (!info.packageName.equals(getPackageName())) {
                allFilesToScan.add(new FileToScan(info));
            }
        }

        // The logged count covers every installed app, including this one that was left out above.
        Timber.w("applications to scan: %d", packList.size());

        //if we need to scan the whole disk:
        //getting all files:
        List<FileToScan> regularFilesToScan;

        if (!fastScan) {
            regularFilesToScan = getAllFiles();
            allFilesToScan.addAll(regularFilesToScan);
        } else {
            regularFilesToScan = getAllDownloadsFiles();
            allFilesToScan.addAll(regularFilesToScan);
        }

        Timber.w("regular files to scan: %d", regularFilesToScan.size());

        // Apps and files are mixed into random order, so progress names are not grouped by kind.
        Collections.shuffle(allFilesToScan);
        // Initial update: 1 of the list size, with an empty name.
        sendUpdateBroadCast(1, allFilesToScan.size(), true, "");
    }

    /**
     * Walks the whole external storage root; getListFiles returns only regular files, which are
     * wrapped in FileToScan as path strings.
     */
    private List<FileToScan> getAllFiles() {
        File dirRoot = Environment.getExternalStorageDirectory();
        List<File> filesFromDirectory = getListFiles(dirRoot);
        int filesCount = filesFromDirectory.size();

        List<FileToScan> filesList = new ArrayList<>();

        for (int i = 0; i < filesCount; i++) {
            filesList.add(new FileToScan(filesFromDirectory.get(i).toString()));
        }

        return filesList;
    }

    /**
     * Same as getAllFiles but rooted at the public Downloads folder, the only file source of a
     * fast scan.
     */
    private List<FileToScan> getAllDownloadsFiles() {
        File dirDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        List<File> filesFromDirectory = getListFiles(dirDownloads);
        int filesCount = filesFromDirectory.size();

        List<FileToScan> filesList = new ArrayList<>();

        for (int i = 0; i < filesCount; i++) {
            filesList.add(new FileToScan(filesFromDirectory.get(i).toString()));
        }

        return filesList;
    }

    /**
     * Depth-first list of all non-directory files below parentDir. A null directory, or one whose
     * listFiles returns null because it is not a directory or cannot be read, yields an empty
     * list, so that folder is skipped instead of failing the walk.
     */
    public static List<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<>();

        if (null == parentDir)
            return new ArrayList<>();

        File[] files = parentDir.listFiles();

        if (null == files)
            return new ArrayList<>();

        for (File file : files) {
            if (file.isDirectory()) {
                inFiles.addAll(getListFiles(file));
            } else {
                inFiles.add(file);
            }
        }

        return inFiles;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; it offers no binding.
        return null;
    }

    @Override
    public void sendBroadcast(Intent intent) {
        super.sendBroadcast(intent);

        // Only the worker sends ACTION_EXIT, so the service removes its notification and stops
        // after each scan, whether it completed or hit an IOException.
        if (intent.getAction().equals(ACTION_EXIT)) {
            stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.w("startForeground: ");
        // Posts the notification at 0% and creates notifBuilder, which sendUpdateBroadCast reuses.
        startForeground(NOTIFICATION_ID, getServiceNotification(getString(R.string.scanning), 0));
    }

    private Notification getServiceNotification(String text, int progress) {
        NotificationsHelper.getNotificationManager(this);
        return getNotification(text, progress);
    }

    private Notification getNotification(String text, int progress) {
        // Only the first call configures the builder; later calls ignore text and progress and
        // build its current state.
        if (null == notifBuilder) {
            notifBuilder = new NotificationCompat.Builder(this, NotificationsHelper.INFO_CHANNEL)
                    .setContentTitle(getString(R.string.mn_antivirus))
                    .setContentText(text)
                    .setSound(null)
                    .setVibrate(new long[]{0})
                    .setProgress(100, progress, false)
                    .setSmallIcon(R.drawable.ic_notification);
        }

        return notifBuilder.build();
    }

    /**
     * Orders ScannedFile items by hash string, so files sharing a two-char prefix sit next to each
     * other; any pair with a null item or null hash compares as equal.
     */
    public static class StrComparator implements Comparator<ScannedFile> {
        @Override
        public int compare(ScannedFile o1, ScannedFile o2) {
            if (o1 == null || o2 == null || o1.hash == null || o2.hash == null)
                return 0;

            return o1.hash.compareTo(o2.hash);
        }
    }
}
