/*
 * Computes MD5 digests as 32-character lowercase hex strings from files, streams or strings, and
 * checks a file against an expected digest. File hashing goes through the stream method, which
 * closes the stream and gives null on any failure.
 */
package com.zalvenia.security.fragments.antivirus.core;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * Returns false for an empty digest, a null file or an unreadable file. Otherwise it compares
     * the hex strings ignoring case.
     */
    public static boolean checkMD5(String md5, File updateFile) {
        if (TextUtils.isEmpty(md5) || updateFile == null) {
            return false;
        }

        String calculatedDigest = calculateMD5(updateFile);
        if (calculatedDigest == null) {
            return false;
        }

        return calculatedDigest.equalsIgnoreCase(md5);
    }

    /**
     * Returns null when the file cannot be opened. calculateMD5(InputStream) closes the stream.
     */
    public static String calculateMD5(File updateFile) {
        try {
            InputStream is = new FileInputStream(updateFile);
            return calculateMD5(is);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Hashes the string's bytes in the platform default charset and zero-pads each byte to two hex
     * digits. Gives an empty string for null input or when MD5 is unavailable.
     */
    public static String calculateMD5(String toHash) {
        if (toHash == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");

            digest.update(toHash.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads in 32 KiB chunks until the end of the stream, always closes the stream, and returns
     * null on any error.
     */
    public static String calculateMD5(InputStream updateIS) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e1) {
            return null;
        }
        InputStream is = updateIS;
        String output = null;
        try {
            byte[] buffer = new byte[32768];
            int read;
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            // Signum 1 reads the digest as unsigned but drops leading zeros. For example, a digest
            // starting 0x0f prints as 31 digits beginning "f", and the padding restores it to 32.
            BigInteger bigInt = new BigInteger(1, md5sum);
            output = bigInt.toString(16);
// Fill to 32 chars
            output = String.format("%32s", output).replace(' ', '0');
        } catch (OutOfMemoryError e3) {
            e3.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // any other failure yields no digest
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                // ignored
            }
        }

        return output;
    }

}
