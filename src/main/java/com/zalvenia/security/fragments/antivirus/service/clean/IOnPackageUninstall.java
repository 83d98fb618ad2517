/*
 * Callback given the package name after PackageUninstallerReceiver has handled a removal.
 */
package com.zalvenia.security.fragments.antivirus.service.clean;

public interface IOnPackageUninstall {
    void onPackageUninstall(String uninstalledPackage);
}
