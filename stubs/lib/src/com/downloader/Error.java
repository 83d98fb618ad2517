// Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no registry
// here serves: only the members this app calls.
package com.downloader;

/**
 * Why a download failed. Its name shadows java.lang.Error, so callers write com.downloader.Error.
 * A server error is an answer outside 2xx; a connection error is a failure to reach the server or
 * to read the body; anything else (a bad url, a file that can't be written) is neither.
 */
public class Error {

    private final boolean connectionError;
    private final boolean serverError;
    private final int responseCode;
    private final String message;

    private Error(boolean connectionError, boolean serverError, int responseCode, String message) {
        this.connectionError = connectionError;
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.message = message;
    }

    public static Error connection(Exception e) {
        return new Error(true, false, 0, e.toString());
    }

    public static Error server(int responseCode, String message) {
        return new Error(false, true, responseCode, message);
    }

    public static Error other(String message) {
        return new Error(false, false, 0, message);
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    @Override
    public String toString() {
        return "Error{connectionError=" + connectionError
                + ", serverError=" + serverError
                + ", responseCode=" + responseCode
                + ", message=" + message + "}";
    }
}
