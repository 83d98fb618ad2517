/*
 * Pairs a VirusSignature with what was found infected, either a file or an installed package. The
 * checked flag starts true.
 */
package com.zalvenia.security.fragments.antivirus.core;

import java.io.Serializable;

import timber.log.Timber;

public class VirusResult implements Serializable {


    public boolean isAPK = false;
    public String packageName = null;
    public boolean checked = true;

    private final VirusSignature vs;
    private FileToScan file;

    public VirusResult(FileToScan aFile, VirusSignature aVS) {
        file = aFile;
        Timber.d("VirusResult: " + aFile.rootFile);
        vs = aVS;
    }

    /**
     * Copies either the package or the file, depending on isAPK, and shares the same signature.
     * The checked flag is not copied and starts true.
     */
    public VirusResult(VirusResult aVirusResult) {
        if (aVirusResult.isAPK) {
            packageName = aVirusResult.packageName;
            isAPK = true;
        } else {
            file = aVirusResult.file;
        }
        vs = aVirusResult.vs;
    }

    // constructor for package
    public VirusResult(String aPackageName, VirusSignature aVS) {
        packageName = aPackageName;
        vs = aVS;
        isAPK = true;
    }

    public FileToScan getFile() {
        return file;
    }

    public VirusSignature getVirusSgnature() {
        return vs;
    }

    /**
     * Two package results are equal by package name, and two file results by path. A package
     * result never equals a file result, and null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        VirusResult b = (VirusResult) obj;

        if (b == null) {
            return false;
        }

        if (isAPK && b.isAPK) {
            return packageName.equals(b.packageName);
        } else {
            if (!isAPK && !b.isAPK) {
                return file.toString().equals(b.file.toString());
            }
        }
        return false;
    }
}
