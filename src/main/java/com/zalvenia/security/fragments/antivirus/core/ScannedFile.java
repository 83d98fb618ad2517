/*
 * Holds one file's MD5 hash, with the APK flag and package name copied from the file at
 * construction. localPos stays -1 when unmatched; findThreats sets it to a 1-based line in the
 * name database, or to -42 for the fixed signature.
 */
package com.zalvenia.security.fragments.antivirus.core;

public class ScannedFile {
    /**
     * Not final, because zip scanning re-points it at the outer archive while isAPK and
     * packageName keep the values taken from the inner file.
     */
    public FileToScan file;
    public final String hash;
    public final boolean isAPK;
    public final String packageName;

    public int localPos = -1;

    public ScannedFile(String hash, FileToScan file) {
        this.hash = hash;
        this.isAPK = file.isAPK;
        this.file = file;
        packageName = file.packageName;
    }

    @Override
    public String toString() {
        return String.format("%d %s %b %s %s %s %s", localPos, hash, isAPK, packageName, file.toString(), file.packageName, file.rootFile);
    }

    public String getHumanReadableName() {
        if (isAPK) {
            return packageName;
        } else {
            if (file != null) {
                return file.toString();
            } else {
                return toString();
            }
        }
    }
}
