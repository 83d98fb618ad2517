/*
 * Scans each newly installed package when scan-on-install is enabled. onReceive takes the package
 * name from the broadcast data, looks up its ApplicationInfo and calls scanInstalledApp, which
 * hashes the APK through AntivirusCore and hands the result to examineInstalledApp. That method
 * fills the scanResults field by the same prefix grouping and database reading as the full scan.
 * scanInstalledApp then either posts a safe notification or records the threat, opens the warning
 * activity and posts a warning. The scanResults field is reset for each broadcast and shared
 * between the two methods.
 */
package com.zalvenia.security.fragments.antivirus.service.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.RealtimeProtectionScanActivity;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.core.FileToScan;
import com.zalvenia.security.fragments.antivirus.core.ScannedFile;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.core.VirusSignature;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class PackageInstalledReceiver extends BroadcastReceiver {
    private AntivirusCore antivirusCore;
    private List<VirusResult> scanResults;

    /**
     * Package-added broadcasts carry a package: URI as data, so the filter needs that scheme to
     * match them.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addDataScheme("package");
        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Utils.init(context);
        Utils.setupLanguage(context);
        final Uri data = intent.getData();
        if (data == null) return;
        // For data package:com.example.app this yields com.example.app.
        final String packageName = data.getEncodedSchemeSpecificPart();

        if (SP.getAntivirusScanOnInstall() && !SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
            Timber.d("Installed: %s", packageName);
        } else {
            Timber.d("Scan on install disabled, not scanning: %s", packageName);
            return;
        }
        // Fresh for each broadcast; examineInstalledApp adds to it and scanInstalledApp reads it.
        scanResults = new ArrayList<>();


        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            scanInstalledApp(applicationInfo, context);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the APK at sourceDir as a FileToScan marked with the package name, hashes it, and acts
     * on the findings. Only the first VirusResult is used for the report, the activity and the
     * warning.
     */
    private void scanInstalledApp(ApplicationInfo pack, Context context) {
        antivirusCore = new AntivirusCore();
        FileToScan fl = new FileToScan(pack.sourceDir);
        fl.apk(pack.packageName);
        ArrayList<ScannedFile> list;

        list = new ArrayList<>();

        // examineInstalledApp skips a null item or one with a null hash, which leaves scanResults
        // empty and leads to the safe notification.
        list.add(antivirusCore.scanApplicationOnInstall(fl));

        try {
            examineInstalledApp(list);
        } catch (IOException e) {
            e.printStackTrace();
            // the database could not be read: the app is not called safe
            return;
        }
        // An empty result shows the app's label in the safe notification.
        if (scanResults.size() == 0) {
            String name = context.getPackageManager().getApplicationLabel(pack).toString();
            NotificationsHelper.showSimpleNotification(context, String.format(context.getString(R.string.application_is_safe_s), name));
        } else {
            //Show warning
            VirusResult d = scanResults.get(0);
            // The first result is tagged as an APK by package name before it is stored.
            d.packageName = pack.packageName;
            d.isAPK = true;
            List<VirusResult> virusResultList = SP.getVirusReport();
            boolean addFlag = true;
            // The result is added only if the stored report has no APK entry for the same package,
            // so reinstalling a flagged app adds no duplicate.
            for (VirusResult item : virusResultList) {
                if (item.isAPK) {
                    if (item.packageName.equals(scanResults.get(0).packageName)) {
                        addFlag = false;
                    }
                }
            }
            if(addFlag)
            {
                virusResultList.add(d);
                SP.setVirusReport(virusResultList);
            }



            Timber.d("scanInstalledApp: ");
            Intent scanResultIntent = new Intent(context, RealtimeProtectionScanActivity.class);

            // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP reuses
            // a running instance of the activity in that task and clears what lies above it.
            scanResultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            scanResultIntent.putExtra("FILE_NAME", pack.packageName);
            scanResultIntent.putExtra("IS_APK", true);
            context.startActivity(scanResultIntent);
            NotificationsHelper.showRealtimeProtectionWarning2(context, pack.packageName, true);

        }

    }

    /**
     * Same grouping and database reading as AntivirusScannerService.checkFilesForThreats, except
     * that null items and null hashes are skipped and results go to the scanResults field instead
     * of being saved; it sends no progress updates.
     */
    private void examineInstalledApp(ArrayList<ScannedFile> scannedFiles) throws IOException {
        int a, linePos = 0;
        String line = null, threatName;
        ArrayList<ScannedFile> filesWithSameHash = new ArrayList<>();
        ArrayList<ScannedFile> threatFiles = new ArrayList<>();

        ScannedFile scannedFile;
        int lastHashSubStr; // first two hex chars
        String prevHash = "", hashPrefix;
        int threatFileLineNumber;
        VirusSignature signature;

        // sort array in ascending order

        Collections.sort(scannedFiles, new AntivirusScannerService.StrComparator());


        // search through scanned files
        Timber.w("scannedFiles size: %d", scannedFiles.size());

        for (int i = 0; i < scannedFiles.size(); i++) {
            scannedFile = scannedFiles.get(i);

            if (scannedFile != null && scannedFile.hash != null) {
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
        }

        // Sends the last prefix group, which the loop never flushes itself.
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
                lastHashSubStr = Integer.parseInt(threatFiles.get(a).hash.substring(0, 2), 16);
                threatFileLineNumber = threatFiles.get(a).localPos;
                // -42 gets the fixed test signature; other values are line numbers in
                // base1.xml.name, counted from 1.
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

                    // line holds the database line for this threat; its first field is the name
                    // and its second the integer level.
                    ScannedFile virus = threatFiles.get(a);
                    String[] components = line.split(";");
                    threatName = components[0];
                    int virusLevel = Integer.parseInt(components[1]);

                    signature = new VirusSignature(0, 0, line, threatName, virusLevel);

                    if (virus.packageName == null) {
                        scanResults.add(new VirusResult(virus.file, signature));
                    } else {
                        scanResults.add(new VirusResult(virus.packageName, signature));
                    }

                    Timber.d(">>> %s", line);
                    Timber.d("threat: %d -> %s", lastHashSubStr,
                            threatFiles.get(a).toString());
                }
            }
        } finally {
            // The stream is closed even when a line fails to parse.
            inputStream.close();
        }
        Timber.w("scanResults size: %d", scanResults.size());
    }
}
