/*
 * Extends File with the package name and APK flag of an installed app, plus rootFile, the APK path
 * that a copied DEX file came from. The scanner sets these so that results can name the app
 * instead of the temp copy.
 */
package com.zalvenia.security.fragments.antivirus.core;

import android.content.pm.ApplicationInfo;

import java.io.File;

public class FileToScan extends File {

    public FileToScan(String aPathName) {
        super(aPathName);
    }

    public FileToScan(String aDirectory, String aFileName) {
        super(aDirectory, aFileName);
    }

    public FileToScan(File aDirectory, String aFileName) {
        this(aDirectory.toString(), aFileName);
    }

    /**
     * Points at the app's installed APK in sourceDir and marks it as an APK of that package.
     */
    public FileToScan(ApplicationInfo aAI) {
        super(aAI.sourceDir);
        packageName = aAI.packageName;
        isAPK = true;
    }

    public boolean isAPK = false;
    public String packageName;
    public File rootFile = null;

    public void apk(String aPackageName) {
        packageName = aPackageName;
        isAPK = true;
    }

    /**
     * Prefers the package name for APKs, then the originating APK path, then this file's own path.
     * An APK with a null package name returns null.
     */
    public String getHumanReadableName() {
        if (isAPK) {
            return packageName;
        } else {
            if (rootFile != null) {
                return rootFile.toString();
            } else {
                return toString();
            }
        }
    }
}
