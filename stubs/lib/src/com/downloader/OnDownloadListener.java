// Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no registry
// here serves: only the members this app calls.
package com.downloader;

/**
 * Told how a download started with {@link com.downloader.request.DownloadRequest#start} ended.
 * Both methods are called on the main thread.
 */
public interface OnDownloadListener {

    /** The whole body is saved under dirPath/fileName. */
    void onDownloadComplete();

    /** The download failed; nothing is left under dirPath/fileName by this download. */
    void onError(Error error);
}
