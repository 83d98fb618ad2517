package com.zalvenia.security;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.room.Room;

import com.downloader.PRDownloader;
import com.google.gson.GsonBuilder;
import com.zalvenia.security.api.API;
import com.zalvenia.security.api.base.NoConnectivityException;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.fragments.antivirus.service.scanner.realtime.RealtimeProtectionService;
import com.zalvenia.security.fragments.parental.web.database.BlockedDomainsDAO;
import com.zalvenia.security.fragments.parental.web.database.BlockedDomainsDatabase;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import java.util.UUID;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Sets up what every screen, service and receiver takes for granted: SP and the language, the
 * device id, logging, the downloader, and realtime protection when it is on. The server API, the
 * licence and the blocked-domains database are reached statically through it.
 */
public class ZApplication extends Application {
    /**
     * Overrides the base URL of the server API (R.string.api_base_url), e.g. to point a run or a
     * test at a local server.
     */
    public static final String API_URL_PROPERTY = "zalvenia.api.url";

    private static final String DEVICE_ID = "DEVICE_ID";

    public static String deviceId;

    private static Context context;
    private static API api;
    private static String apiUrl;
    private static LicenceResponse license;
    private static BlockedDomainsDatabase domainsDatabase;

    @Override
    public void onCreate() {
        super.onCreate();

        // Every static is set afresh, as the process may outlive an earlier instance (tests).
        context = this;
        api = null;
        apiUrl = null;
        license = null;
        if (domainsDatabase != null) {
            domainsDatabase.close();
            domainsDatabase = null;
        }

        Timber.uprootAll();
        Timber.plant(new Timber.DebugTree());

        // SP and Utils.LANGUAGE
        Utils.init(this);

        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null) {
            // kept, so the server sees the same device on every start
            deviceId = SP.getPrefs().getString(DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                SP.getPrefs().edit().putString(DEVICE_ID, deviceId).apply();
            }
        }

        PRDownloader.initialize(this);

        if (SP.getAntivirusScanRealtime()) {
            setupRealtimeProtection(this);
        }
    }

    /**
     * Built again when the base URL has changed. Without a network a call fails with
     * NoConnectivityException before anything is sent.
     */
    public static API api() {
        String url = System.getProperty(API_URL_PROPERTY, context.getString(R.string.api_base_url));
        if (!url.endsWith("/")) {
            url += "/";
        }
        if (api == null || !url.equals(apiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        if (!Utils.isNetworkAvailable(context)) {
                            throw new NoConnectivityException();
                        }
                        return chain.proceed(chain.request());
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    // the same date format as SP's stored licence
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                            .create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(API.class);
            apiUrl = url;
        }
        return api;
    }

    /**
     * Never null: with nothing kept or stored, SP gives a licence that has just expired.
     */
    public static LicenceResponse getLicense() {
        if (license == null) {
            license = SP.getLicence();
        }
        return license;
    }

    public static void setLicense(LicenceResponse licence) {
        license = licence;
    }

    /**
     * Only drops the kept licence, so the next getLicense() reads it from SP. SP.setLicence calls
     * this before it writes.
     */
    public static void flushLicense() {
        license = null;
    }

    public static void setupRealtimeProtection(Context context) {
        Intent intent = new Intent(context, RealtimeProtectionService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queries run on the calling thread, the main thread included.
     */
    public static BlockedDomainsDAO domainsDB() {
        if (domainsDatabase == null) {
            domainsDatabase = Room.databaseBuilder(context, BlockedDomainsDatabase.class, "blocked_domains")
                    .allowMainThreadQueries()
                    .build();
        }
        return domainsDatabase.blockedDomainsDAO();
    }
}
