/*
 * Checked exception that wraps another exception as its cause.
 */
package com.zalvenia.security.fragments.antitheft.utils;

public class FingerprintException extends Exception {
    public FingerprintException(Exception e) {
        super(e);
    }
}
