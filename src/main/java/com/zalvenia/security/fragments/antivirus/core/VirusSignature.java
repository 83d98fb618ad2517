/*
 * Describes one detected threat: file and hash type codes, the matched hash or database line, the
 * threat name and an integer risk level.
 */
package com.zalvenia.security.fragments.antivirus.core;

import java.io.Serializable;

public class VirusSignature implements Serializable {

    public int fileType;
    public int hashType;
    public String hash;
    public String virusName;
    public int riskType;
    public boolean isAPK = false;
    public String packageName;

    public VirusSignature(int aFT, int aDT, String aHash, String aVN, int aRT) {
        fileType = aFT;
        hashType = aDT;
        hash = aHash;
        virusName = aVN;
        riskType = aRT;
    }

    /**
     * Copies a signature and marks it as an APK only when a package name is given.
     */
    public VirusSignature(VirusSignature aVSig, String aPackageName) {
        fileType = aVSig.fileType;
        hashType = aVSig.hashType;
        hash = aVSig.hash;
        virusName = aVSig.virusName;
        riskType = aVSig.riskType;
        if (aPackageName != null) {
            isAPK = true;
            packageName = aPackageName;
        }
    }

    /**
     * Leaves fileType and hashType at 0. A non-numeric risk throws NumberFormatException.
     */
    public VirusSignature(String aHash, String aVN, String aRT) {
        this.hash = aHash;
        this.virusName = aVN;
        this.riskType = Integer.parseInt(aRT);
    }

    /**
     * Parses the three numeric fields from text and throws NumberFormatException on bad input.
     */
    public VirusSignature(String aFT, String aDT, String aHash, String aVN, String aRT) {
        this.fileType = Integer.parseInt(aFT);
        this.hashType = Integer.parseInt(aDT);
        this.hash = aHash;
        this.virusName = aVN;
        this.riskType = Integer.parseInt(aRT);
    }
}
