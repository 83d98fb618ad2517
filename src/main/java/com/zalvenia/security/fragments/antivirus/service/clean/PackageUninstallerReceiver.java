/*
 * Reacts to package-removed broadcasts. It rewrites the stored virus report in SP without the APK
 * entries of the removed package, then tells the optional IOnPackageUninstall callback.
 * getIntentFilter builds the filter the receiver must be registered with.
 */
package com.zalvenia.security.fragments.antivirus.service.clean;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.utils.SP;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PackageUninstallerReceiver extends BroadcastReceiver {
    private IOnPackageUninstall onPackageUninstall;

    public PackageUninstallerReceiver(IOnPackageUninstall onPackageUninstall) {
        this.onPackageUninstall = onPackageUninstall;
    }

    /**
     * With this constructor the callback stays null, so a removal only updates the stored report.
     */
    public PackageUninstallerReceiver() {

    }

    public static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI as data, so without this scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package");
        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.w("onReceive: %s", intent);

        // For data "package:com.example.app" this yields "com.example.app".
        String uninstalledPackage = intent.getData().getEncodedSchemeSpecificPart();

        SP.init(context);
        List<VirusResult> previousUninstalledVirusResult = SP.getVirusReport();
        List<VirusResult> modifiedList = new ArrayList<>();
        for (VirusResult item : previousUninstalledVirusResult) {
            // An entry is kept if it is a file, or an APK of another package. A file entry that
            // shares the removed package's name therefore stays.
            if (!item.isAPK || !item.packageName.equals(uninstalledPackage)) {
                modifiedList.add(item);
            }
        }
        SP.setVirusReport(modifiedList);

        if (onPackageUninstall != null) {
            onPackageUninstall.onPackageUninstall(uninstalledPackage);
        }

    }
}
