// Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no registry
// here serves: only the members this app calls.
package com.downloader.request;

/** Returned by PRDownloader.download; the app only calls build(). */
public class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
