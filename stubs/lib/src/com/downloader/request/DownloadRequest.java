// Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no registry
// here serves: only the members this app calls.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download: a GET of url (redirects followed) written to dirPath/fileName. The body goes to
 * fileName + ".part" first and replaces fileName only when complete, so a failed download never
 * leaves a half file under the final name.
 */
public class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static OkHttpClient client;

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Starts the download on a background thread and returns its id. The listener is called on
     * the main thread.
     */
    public int start(OnDownloadListener listener) {
        int id = NEXT_ID.getAndIncrement();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            Error error = fetch();
            if (listener == null) return;
            mainHandler.post(() -> {
                if (error == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(error);
                }
            });
        }, "PRDownloader-" + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    /** Runs the download; returns null on success, or what went wrong. */
    private Error fetch() {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            return Error.other("bad url " + url + ": " + e);
        }

        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return Error.other("cannot create " + dir);
        }
        File target = new File(dir, fileName);
        File part = new File(dir, fileName + ".part");

        Response response;
        try {
            response = client().newCall(request).execute();
        } catch (IOException e) {
            return Error.connection(e);
        }

        Error error = null;
        try (Response r = response) {
            if (!r.isSuccessful()) {
                return Error.server(r.code(), r.message());
            }
            ResponseBody body = r.body();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                while (true) {
                    int n;
                    try {
                        n = in.read(buffer);
                    } catch (IOException e) {
                        error = Error.connection(e);
                        break;
                    }
                    if (n == -1) break;
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            error = Error.other("cannot write " + part + ": " + e);
        }

        if (error == null && target.exists() && !target.delete()) {
            error = Error.other("cannot replace " + target);
        }
        if (error == null && !part.renameTo(target)) {
            error = Error.other("cannot rename " + part + " to " + target);
        }
        if (error != null) {
            part.delete();
        }
        return error;
    }
}
