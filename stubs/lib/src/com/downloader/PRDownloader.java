// Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no registry
// here serves: only the members this app calls.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

/**
 * Entry point: {@code PRDownloader.download(url, dirPath, fileName).build().start(listener)}
 * fetches url with OkHttp on a background thread into dirPath/fileName.
 */
public final class PRDownloader {

    private PRDownloader() {
    }

    /**
     * Kept for the callers. The stand-in needs no set-up, so downloads also work when this was
     * never called.
     */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
