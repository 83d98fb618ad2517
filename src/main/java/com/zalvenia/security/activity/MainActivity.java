/*
 * Hosts one content area and swaps fragments into it through navigateTo, which records the shown
 * fragment in currentFragment so that back handling, license refreshes and billing callbacks can
 * reach it. onCreate wires up a slide-out menu, the feature buttons and the launch intent to page
 * choices. When auto updates are on and the network allows, it also starts the antivirus database
 * service and asks the server for newer app and web filter versions. A newer web filter database
 * is downloaded to public Downloads, copied into the app's databases folder, and only then is its
 * version saved. A receiver registered in onResume and removed in onPause closes the update dialog
 * and may restart realtime protection, while billing callbacks store a purchased license and
 * forward events to the license screen.
 */
package com.zalvenia.security.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.body.TransactionBody;
import com.zalvenia.security.api.result.AppVersionResponse;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.api.result.WebfilterResponse;
import com.zalvenia.security.databinding.ActivityMainBinding;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseReceiver;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.fragments.antivirus.service.scanner.realtime.RealtimeProtectionService;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.main.AppNavigator;
import com.zalvenia.security.fragments.main.LicenseFragment;
import com.zalvenia.security.fragments.main.LicenseType;
import com.zalvenia.security.fragments.main.MainFragmentLines;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.ui.dialogs.DBUpdateProgressDialog;
import com.zalvenia.security.ui.dialogs.RateDialog;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.HttpException;

import timber.log.Timber;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Stays null when the in-app billing service is unavailable, so onActivityResult and onDestroy
     * check it before use.
     */
    public BillingProcessor billingProcessor;
    /**
     * Created lazily in registerUpdateListener and set back to null after unregistering, so an
     * onPause with no prior registration does nothing.
     */
    private AntivirusDatabaseReceiver antivirusDatabaseReceiver;
    /**
     * Created only from the menu's update item when write permission is already granted, and
     * cleared by onPause or by the receiver's exit callback, whichever comes first.
     */
    private DBUpdateProgressDialog updateDialog;

    /**
     * Intent action strings that the end of onCreate maps to a starting page; MAIN leaves the page
     * opened earlier in onCreate in place.
     */
    public class NotificationActions {
        public static final String MAIN = "Notifications_MAIN";
        public static final String ANTITHEFT = "Notifications_ANTITHEFT";
        public static final String ANTIVIRUS = "Notifications_ANTIVIRUS";
        public static final String BATTERY = "Notifications_BATTERY";
        public static final String WEBFILTER = "Notifications_WEBFILTER";
        public static final String MEM_CLEANER = "Notifications_MEM_CLEANER";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationsHelper.showControlsNotification(this);

        // Must run before any other access to layout below, because the binding is created here
        // and stored in the BaseActivity field.
        layout = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(layout.toolbar.toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        // Opens the main page first; a launch or notification action handled further down may
        // replace it straight away.
        navigateTo(Pages.MAIN);

        setupZalveniaUrl();

        setupBilling();

        //Hide rate
        layout.mainMenu.rate.setVisibility(View.GONE);
        // These entries are hidden along with the rate item, but their click listeners are still
        // attached further down.
        layout.menuAntitheft.setVisibility(View.GONE);
        layout.menuParentalLock.setVisibility(View.GONE);


        //Antivirus
        layout.linesButtons.setWeightSum(4);

        // The auto update setting and a stored "database due" flag must both be true before any
        // network check runs.
        boolean isAutoUpdate = SP.isAutoUpdatesEnabled();

        if (isAutoUpdate && SP.needBDUpdate()) {
            // Because && binds tighter than ||, this reads as (mobile updates allowed and any
            // connection) or Wi-Fi. With mobile data only (type 1) and mobile updates off, it
            // becomes false || 1 > 1, so nothing updates; on Wi-Fi (type 2) it always passes.
            if (SP.isMobileUpdatesEnabled() && internetConnectionType() > 0 || internetConnectionType() > 1) {
                Timber.d("needBDUpdate: ");
                //Antivirus start database update
                updateAntivirusDatabase();
                // The app version and web filter checks sit behind the same gate, so at startup
                // they run only when a database update is due.
                appVersionRequest();
                tryToRequestWebfilterDatabase();
            }
        }

        //Test
        layout.test.setOnClickListener(view -> {
            // Fires a sample realtime protection warning for a fixed package name.
            NotificationsHelper.showRealtimeProtectionWarning2(this, "com.example.app", true);
        });


        //Left Menu
        RxView.clicks(layout.toolbar.burger).subscribe(o -> {

            // The burger button toggles the menu; opening it also refreshes the version texts and
            // the license colours before the user sees them.
            if (layout.mainMenu.menu.getVisibility() == View.VISIBLE) {
                hideLeftMenu();
            } else {
                layout.mainMenu.menu.setVisibility(View.VISIBLE);
                layout.mainMenu.menuContent.setVisibility(View.VISIBLE);

                //Menu
                layout.mainMenu.ddProgramVersion.setText(
                        String.format(getResources().getString(R.string.about_program_version), SP.getCurrentDatabaseVersion()));
                // Reset on every opening, so a database version saved by an update since onCreate
                // shows up here.
                layout.mainMenu.ddAppVersion.setText(
                        String.format(getResources().getString(R.string.about_app_version), "3.7.1"));


                int availableColor = ContextCompat.getColor(this, R.color.colorLicenseKey);
                int expiredColor = ContextCompat.getColor(this, R.color.yellow);
                // Reads the in-memory license that checkLicense and the billing handler keep
                // current.
                LicenceResponse licenceResponse = ZApplication.getLicense();


                // Only these three types restyle the status line; any other type leaves whatever
                // colours and text the labels last had.
                switch (licenceResponse.getType()) {
                    case ACTIVE:
                        layout.mainMenu.licenseStatus.setTextColor(availableColor);
                        layout.mainMenu.licenseStatus.setText(R.string.active_licence);
                        layout.mainMenu.linePimp.setBackgroundResource(R.color.colorLicenseKey);
                        layout.mainMenu.licenseKeyIcon.setColorFilter(availableColor);
                        break;
                    case TEST:
                        layout.mainMenu.licenseStatus.setTextColor(expiredColor);
                        layout.mainMenu.licenseStatus.setText(R.string.test_licence);
                        layout.mainMenu.linePimp.setBackgroundResource(R.color.yellow);
                        layout.mainMenu.licenseKeyIcon.setColorFilter(expiredColor);
                        break;
                    case EXPIRED:
                        layout.mainMenu.licenseStatus.setTextColor(expiredColor);
                        layout.mainMenu.licenseStatus.setText(R.string.expired_licence);
                        layout.mainMenu.linePimp.setBackgroundResource(R.color.yellow);
                        layout.mainMenu.licenseKeyIcon.setColorFilter(expiredColor);
                        break;
                }
            }
        });

        // Tapping the dimmed menu background closes it. Unlike hideLeftMenu, this leaves the about
        // panel in its current state.
        RxView.clicks(layout.mainMenu.menu).subscribe(o -> {
            layout.mainMenu.menu.setVisibility(View.GONE);
            layout.mainMenu.menuContent.setVisibility(View.GONE);
        });

        RxView.clicks(layout.toolbar.logo).subscribe(o -> {
            // From any page other than the tiles page, this finishes the activity and starts a new
            // one. The new instance reruns onCreate with an intent that has no action, so it ends
            // on the main page.
            if (!(currentFragment instanceof MainFragmentTiles)) {

                finish();
                startActivity(new Intent(this, MainActivity.class));
            }
        });

        layout.mainMenu.license.setOnClickListener(view -> {
            hideLeftMenu();
            navigateTo(Pages.LICENCE);
        });

        // Unlike the startup path, the menu's update item runs every update step without the
        // auto-update or network checks, and it refreshes the license as well.
        layout.mainMenu.update.setOnClickListener(view -> {
            layout.mainMenu.menu.setVisibility(View.GONE);
            layout.mainMenu.menuContent.setVisibility(View.GONE);

                updateAntivirusDatabase();
                checkLicense();
                appVersionRequest();

                tryToRequestWebfilterDatabase();

                // The dialog appears only when permission was already granted. If
                // updateAntivirusDatabase has just asked for permission, no dialog is shown for
                // this run.
                if (getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    updateDialog = new DBUpdateProgressDialog(MainActivity.this);
                    updateDialog.show();
                }
        });

        // Initial menu texts; the burger handler rewrites them each time the menu opens.
        layout.mainMenu.ddProgramVersion.setText(
                String.format(getResources().getString(R.string.about_program_version), SP.getCurrentDatabaseVersion()));
        layout.mainMenu.ddAppVersion.setText(
                String.format(getResources().getString(R.string.about_app_version), "3.7.1"));

        layout.mainMenu.about.setOnClickListener(view -> {

            // Toggles the about panel and tints its arrow icon white while the panel is open, then
            // clears the tint when it closes.
            if (layout.mainMenu.aboutPanel.getVisibility() == View.GONE) {
                layout.mainMenu.aboutPanel.setVisibility(View.VISIBLE);
                layout.mainMenu.mainDdAbout.setColorFilter(ContextCompat.getColor(this, R.color.white));
            } else {
                layout.mainMenu.aboutPanel.setVisibility(View.GONE);
                layout.mainMenu.mainDdAbout.setColorFilter(null);
            }
        });

        layout.mainMenu.settings.setOnClickListener(view -> {
            navigateTo(Pages.SETTINGS);
            hideLeftMenu();
        });

        layout.mainMenu.rate.setOnClickListener(view -> {
            hideLeftMenu();
            new RateDialog(this).show();
        });

        // With the tiles layout chosen, the row of line buttons is hidden.
        if (SP.getMainLayoutTiles()) {
            layout.linesButtons.setVisibility(View.GONE);
        } else {
            layout.linesButtons.setVisibility(View.VISIBLE);
        }

        //Buttons Clicks
        layout.menuAntivirus.setOnClickListener(view -> navigateTo(Pages.ANTIVIRUS_START));
        layout.menuBateery.setOnClickListener(view -> navigateTo(Pages.BATTERY_START));
        layout.menuMemCleaner.setOnClickListener(view -> navigateTo(Pages.MEM_START));
        layout.menuAntitheft.setOnClickListener(view -> navigateToAntitheft());
        // Without an active license, this always goes to the license page.
        layout.menuParentalLock.setOnClickListener(view -> {
            if (!ZApplication.getLicense().isActive()) {
                navigateTo(Pages.LICENCE);
                return;
            }

            // The difference is negative only when the stored login time is later than the current
            // clock. In that case the stamp is reset to now and the parental lock main page opens
            // directly.
            if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0) {
                SP.setAntitheftLastLoginTime(System.currentTimeMillis());
                navigateTo(Pages.PL_MAIN);
            } else {

                // Otherwise the page is chosen by what is stored: no auth token goes to antitheft
                // start, a token without a password goes to change password, and both together go
                // to the password page.
                if (SP.getAuthKeyToken() == null) {
                    navigateTo(Pages.ANTITHEFT_START);
                } else if (SP.getAntitheftPassword() == null) {
                    navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD);
                } else {
                    navigateTo(Pages.PL_PASSWORD);
                }
            }
        });

        layout.menuWebfilter.setOnClickListener(view ->
                navigateWithLicenceCheck(Pages.WEBFILTER));

        // Launcher and notification intents pick the first page; an intent with a null action
        // keeps the main page.
        Intent intent = getIntent();

        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case Intent.ACTION_MAIN:
                    // The start screen chosen in Settings, indexed as R.array.screens lists them
                    Pages start = new Pages[] {Pages.MAIN, Pages.ANTIVIRUS_START, Pages.BATTERY_START, Pages.MEM_START, Pages.WEBFILTER}[SP.getInitialScreen()];
                    // Only the web filter start page goes through the license check, matching its
                    // menu button.
                    if (start == Pages.WEBFILTER) {
                        navigateWithLicenceCheck(start);
                    } else {
                        navigateTo(start);
                    }
                    break;
                case NotificationActions.MAIN:
                    break;
                case NotificationActions.ANTIVIRUS:
                    navigateTo(Pages.ANTIVIRUS_START);
                    break;
                case NotificationActions.BATTERY:
                    navigateTo(Pages.BATTERY_START);
                    break;
                case NotificationActions.WEBFILTER:
                    navigateWithLicenceCheck(Pages.WEBFILTER);
                    break;
                case NotificationActions.MEM_CLEANER:
                    navigateTo(Pages.MEM_START);
                    break;
                case NotificationActions.ANTITHEFT:
                    navigateToAntitheft();
                    break;
            }
        }

        // Opens InfoTextActivity with the raw resource id under the key that activity reads.
        layout.mainMenu.specialPermissions.setOnClickListener(view -> {
            Intent mIntent = new Intent(this, InfoTextActivity.class);
            mIntent.putExtra("INNFO_KEY", R.raw.special_permissions);
            startActivity(mIntent);
            hideLeftMenu();
        });

        layout.mainMenu.licenseUrl.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/license-agreement.php")));
            hideLeftMenu();
        });

        layout.mainMenu.privacyPolicy.setOnClickListener(view -> {
            Uri uri;

            // A uri is set only for the three listed language codes; any other code passes null as
            // the intent data.
            switch (Utils.LANGUAGE) {
                case "ru":
                    uri = Uri.parse("https://vendor.example/privacy-policy.php");
                    break;
                case "uk":
                    uri = Uri.parse("https://vendor.example/privacy-policy.php");
                    break;
                case "en":
                    uri = Uri.parse("https://vendor.example/privacy-policy.php");
                    break;
                default:
                    uri = null;
            }

            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            hideLeftMenu();
        });
    }

    /**
     * Asks the server for the latest web filter database descriptor, passing a fresh random number
     * with every call.
     */
    private void appWebfilterDatabaseHttpRequest() {
        // The network call runs on the io scheduler; the result is delivered on the main thread,
        // where the comparison and the download start.
        ZApplication.api().webfilterDatabase(Math.random()).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new GSubscriber<WebfilterResponse>() {
                    @Override
                    public void onNext(WebfilterResponse webfilterResponse) {
                        super.onNext(webfilterResponse);
                        // Only onNext is overridden, so failures get GSubscriber's default
                        // handling and no download starts.
                        checkWebfilterVersion(webfilterResponse);
                    }
                });
    }

    /**
     * Both versions must have at least four dot-separated integer parts. Extra parts are ignored,
     * fewer throw ArrayIndexOutOfBoundsException, and non-numeric parts throw
     * NumberFormatException, none of which is caught here.
     */
    private void checkWebfilterVersion(WebfilterResponse webfilterResponse) {
        // split takes a regex, so the dot is escaped to split on a literal period.
        String[] new_array = webfilterResponse.version.split("\\.");
        String[] current_array = SP.getWebfilterVersion().split("\\.");

        int[] newVersion = new int[new_array.length];
        newVersion[0] = Integer.parseInt(new_array[0]);
        newVersion[1] = Integer.parseInt(new_array[1]);
        newVersion[2] = Integer.parseInt(new_array[2]);
        newVersion[3] = Integer.parseInt(new_array[3]);

        int[] currentVersion = new int[current_array.length];
        currentVersion[0] = Integer.parseInt(current_array[0]);
        currentVersion[1] = Integer.parseInt(current_array[1]);
        currentVersion[2] = Integer.parseInt(current_array[2]);
        currentVersion[3] = Integer.parseInt(current_array[3]);

        if ((newVersion[0] == currentVersion[0]
                && newVersion[1] == currentVersion[1]
                && newVersion[2] == currentVersion[2]
                && newVersion[3] > currentVersion[3])
                || (newVersion[0] == currentVersion[0]
                && newVersion[1] == currentVersion[1]
                && newVersion[2] > currentVersion[2])
                || (newVersion[0] == currentVersion[0]
                && newVersion[1] > currentVersion[1])
                || newVersion[0] > currentVersion[0]) {
            Timber.w("checkWebfilterVersion: need update to version %s -> %s", webfilterResponse.version, webfilterResponse.url);
            downloadWebfilterDatabase(webfilterResponse.version, webfilterResponse.url);
        } else {
            Timber.w("checkWebfilterVersion: no update needed");
        }
    }

    /**
     * Downloads to a fixed file name in public Downloads and then copies it into private storage.
     * The version is saved only if the copy succeeds, so a failed copy is retried at the next
     * check.
     */
    private void downloadWebfilterDatabase(String version, String url) {
        // Writing here needs WRITE_EXTERNAL_STORAGE, which tryToRequestWebfilterDatabase checks or
        // requests before this path is reached.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();

        PRDownloader.download(url, path, "wfdb.sqlite")
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Timber.w("downloadWebfilterDatabase onDownloadComplete: ");

                        if (copyDownloadedDatabase(path, "wfdb.sqlite")) {
                            // Saving the new version makes the next checkWebfilterVersion compare
                            // against it, which stops repeated downloads.
                            SP.setWebfilterVersion(version);
                        }
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Timber.w("webfilter db onError: %s", error.toString());

                        // Called on failure; the success path above does not call it.
                        SP.setDBUpdateDone();

                        // The chosen message is only logged and never shown to the user.
                        String mError = null;

                        if (error.isConnectionError()) {
                            mError = getString(R.string.no_internet_connection);
                        } else if (error.isServerError()) {
                            mError = getString(R.string.server_error);
                        } else {
                            mError = getString(R.string.failed_to_update_db);
                        }
                        Timber.w("webfilter db onError: %s", mError);
                    }
                });
    }

    /**
     * Returns true after the file is copied and the database is marked, or false on any
     * IOException. The streams are closed in finally either way.
     */
    private boolean copyDownloadedDatabase(String path, String fileName) {
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            // Open the downloaded db as the input stream
            myInput = new FileInputStream(new File(path, fileName));
            // The same name is passed to openOrCreateDatabase below, which resolves it to this
            // file in the databases folder.
            File f = new File(getApplicationInfo().dataDir + "/databases/badsites");
            //if the databases folder doesnt exist, then create it
            if (!f.exists()) {
                // Creates the databases folder only when the target file is missing; an existing
                // file is overwritten.
                f.getParentFile().mkdirs();
            }
            // FileOutputStream truncates any previous copy before writing.
            myOutput = new FileOutputStream(getApplicationInfo().dataDir + "/databases/badsites");

            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop, so the whole file is copied in
            // chunks of up to 1024 bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();

            // update user version number to 4 in order to use database
            SQLiteDatabase database;
            // Opens the file just written, because it is the same name in the same folder.
            database = openOrCreateDatabase("badsites", Context.MODE_PRIVATE, null);
            database.execSQL("PRAGMA user_version = 4");
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The output is closed before the input. Errors while closing are only logged and do
            // not change the result.
            try {
                if (myOutput != null)
                    myOutput.close();
                if (myInput != null)
                    myInput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reached only after a complete copy, so the flag asking for the site list to be reloaded
        // is never set for a failed one.
        SP.setReloadSites(true);
        return true;
    }

    /**
     * Reads the stored license from SP rather than ZApplication; only ACTIVE and TEST types fetch
     * the web filter database.
     */
    private void tryToRequestWebfilterDatabase() {
        LicenceResponse license = SP.getLicence();

        if (license.getType() == LicenseType.ACTIVE || license.getType() == LicenseType.TEST) {
            if (getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                appWebfilterDatabaseHttpRequest();
            } else {
                // The request goes out only after permission is granted. On denial or when a
                // rationale is due, only the settings snackbar appears and the token is not
                // continued.
                Dexter.withActivity(this)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                appWebfilterDatabaseHttpRequest();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                showWritePermissionRationale();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                showWritePermissionRationale();
                            }
                        }).check();
            }
        }
    }

    /**
     * Sends the hard-coded current app version to the server and offers an update dialog when the
     * reply names a newer three-part version.
     */
    private void appVersionRequest() {
        ZApplication.api().appVersion("3.7.1", "com.example.app").observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new GSubscriber<AppVersionResponse>() {

                    @Override
                    public void onNext(AppVersionResponse appVersionResponse) {
                        super.onNext(appVersionResponse);

                        // The catch covers only non-numeric parts; a reply with fewer than three
                        // parts throws ArrayIndexOutOfBoundsException instead.
                        try {
                            String[] new_array = appVersionResponse.version.split("\\.");
                            String[] current_array = "3.7.1".split("\\.");

                            int[] newVersion = new int[new_array.length];
                            newVersion[0] = Integer.parseInt(new_array[0]);
                            newVersion[1] = Integer.parseInt(new_array[1]);
                            newVersion[2] = Integer.parseInt(new_array[2]);

                            int[] currentVersion = new int[current_array.length];
                            currentVersion[0] = Integer.parseInt(current_array[0]);
                            currentVersion[1] = Integer.parseInt(current_array[1]);
                            currentVersion[2] = Integer.parseInt(current_array[2]);


                            // Same left-to-right comparison over three parts. For example, 4.0.0
                            // against 3.9.9 fails the first two clauses (0 > 9 is false) and
                            // passes the last (4 > 3).
                            if ((newVersion[0] == currentVersion[0]
                                    && newVersion[1] == currentVersion[1]
                                    && newVersion[2] > currentVersion[2]) //compare third digit
                                    || (newVersion[0] == currentVersion[0]
                                    && newVersion[1] > currentVersion[1])//compare second digit
                                    || newVersion[0] > currentVersion[0]) {

                                new AlertDialog.Builder(MainActivity.this)
                                        .setTitle(R.string.new_app_version)
                                        .setMessage(
                                                String.format(Locale.getDefault(), MainActivity.this.getString(R.string.new_version_text),
                                                        appVersionResponse.version, "3.7.1"))
                                        .setNegativeButton(R.string.postpone, null)
                                        .setPositiveButton(R.string.get_new_version, (dialog, which) -> {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    //обработчик нажатий на положительную кнопку
                                                    dialog.dismiss();
                                                    // Hands the server-supplied URL to
                                                    // downloadAppUpdate, which opens it with an external
                                                    // viewer.
                                                    downloadAppUpdate(appVersionResponse.url);
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    //обработчик нажатий на отрицательную кнопку
                                                    dialog.dismiss();
                                                    break;
                                            }
                                        })
                                        .show();
                            }

                            Timber.d("APP VERSION: %s", appVersionResponse.version);
                            Timber.d("APP VERSION CURRENT: %s", "3.7.1");

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void downloadAppUpdate(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Any license for which isActive is false sends the user to the license page instead of the
     * requested one.
     */
    private void navigateWithLicenceCheck(Pages page) {
        navigateTo(!ZApplication.getLicense().isActive() ? Pages.LICENCE : page);
    }

    /**
     * Without an active license, an existing auth token still opens the antitheft profile; only
     * licensed users get the main, password or change-password pages.
     */
    private void navigateToAntitheft() {
        if (!ZApplication.getLicense().isActive()) {
            if (SP.getAuthKeyToken() == null) {
                navigateTo(Pages.ANTITHEFT_START);
            } else {
                navigateTo(Pages.ANTITHEFT_PROFILE);
            }
        } else {

            if (SP.getAuthKeyToken() == null) {
                navigateTo(Pages.ANTITHEFT_START);
            } else if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0) {
                SP.setAntitheftLastLoginTime(System.currentTimeMillis());
                navigateTo(Pages.ANTITHEFT_MAIN);
            } else if (SP.getAntitheftPassword() == null) {
                navigateTo(Pages.ANTITHEFT_PASSWORD);
                // The password page is committed first and then replaced by the change-password
                // page. Whether back returns to the password page depends on its needBackStack.
                navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD);
            } else {
                navigateTo(Pages.ANTITHEFT_PASSWORD);
            }
        }
    }

    /**
     * Sends the auth token, device id and a random number. On success the license goes into both
     * ZApplication and SP along with a timestamp, and every outcome refreshes the tiles page's
     * license view.
     */
    private void checkLicense() {
        Timber.d("checkLicense: ----------");
        ZApplication.api().license(SP.getAuthKeyToken(), ZApplication.deviceId, Math.random())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GSubscriber<LicenceResponse>() {

                    @Override
                    public void onNext(LicenceResponse licenceResponse) {
                        super.onNext(licenceResponse);

                        Timber.w("checkLicenceAndStartMainActivity: %s", licenceResponse.getExpires());

                        // Updating ZApplication lets the burger menu and license checks see the
                        // new license without reading SP again.
                        ZApplication.setLicense(licenceResponse);

                        SP.setLicence(licenceResponse);
                        SP.setLastLicenseUpdateTime(System.currentTimeMillis());

                        // Only the tiles page shows license details, so other pages are left
                        // alone.
                        if (currentFragment instanceof MainFragmentTiles) {
                            ((MainFragmentTiles) currentFragment).updateLicenseView();
                        }
                    }

                    @Override
                    public void onGeneralError(Throwable throwable) {
                        super.onGeneralError(throwable);
                        Timber.w("onGeneralError: %s", throwable.toString());

                        // Errors also refresh the tiles page so it reflects the license that is
                        // still stored.
                        if (currentFragment instanceof MainFragmentTiles) {
                            ((MainFragmentTiles) currentFragment).updateLicenseView();
                        }
                    }

                    @Override
                    public void onHttpError(HttpException httpException) {
                        super.onHttpError(httpException);
                        Timber.w("onHttpError: %d", httpException.code());

                        if (currentFragment instanceof MainFragmentTiles) {
                            ((MainFragmentTiles) currentFragment).updateLicenseView();
                        }
                    }
                });
    }

    private void setupBilling() {
        // setup billing
        BillingProcessor.IBillingHandler handler = new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, TransactionDetails details) {
                Timber.w("onProductPurchased: %s %s", productId, details);

                // The stored license is edited in place and written back below, so fields the
                // purchase does not touch keep their stored values.
                LicenceResponse license = SP.getLicence();

                if (details != null) {

                    TransactionBody transactionBody = new TransactionBody(
                            details.purchaseInfo.purchaseData.purchaseToken,
                            details.purchaseInfo.purchaseData.orderId,
                            ZApplication.deviceId
                    );

                    // Reports the purchase token and order id to the server; TransactionSubscriber
                    // does nothing with the reply beyond default handling.
                    ZApplication.api().transaction(SP.getAuthKeyToken(), transactionBody)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new TransactionSubscriber());

                    // The local expiry is set to one calendar year after the purchase time,
                    // whatever the server replies.
                    Date purchaseTime = details.purchaseInfo.purchaseData.purchaseTime;

                    Calendar c = Calendar.getInstance();
                    c.setTime(purchaseTime);
                    c.add(Calendar.YEAR, 1);

                    license.expires = c.getTime();
                } else {
                    Timber.w("onProductPurchased: details == null");
                }

                Timber.w("onProductPurchased: license.expires %s %b", license.expires.toString(), license.isGoogleSubscribed());

                // Runs whether or not details was null, so a purchase without details keeps the
                // old expiry but is still marked as subscribed.
                license.setGoogleSubscribed(true);

                SP.setLicence(license);
                ZApplication.setLicense(license);

                if (currentFragment instanceof MainFragmentTiles) {
                    ((MainFragmentTiles) currentFragment).updateLicenseView();
                }

                // Purchase, restore and error events are forwarded only while the license page is
                // showing.
                if (currentFragment instanceof LicenseFragment) {
                    currentFragment.onProductPurchased(productId, details);
                }

            }

            @Override
            public void onPurchaseHistoryRestored() {
                Timber.w("onPurchaseHistoryRestored: ");

                if (currentFragment instanceof LicenseFragment) {
                    currentFragment.onPurchaseHistoryRestored();
                }
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                Timber.w("onBillingError: %d %s", errorCode, error);

                if (currentFragment instanceof LicenseFragment) {
                    currentFragment.onBillingError(errorCode, error);
                }
            }

            @Override
            public void onBillingInitialized() {
                Timber.w("onBillingInitialized: Not playmarket version");
            }
        };

        // When the billing service is unavailable, billingProcessor stays null and no purchase
        // callbacks arrive.
        if (BillingProcessor.isIabServiceAvailable(this)) {
            billingProcessor = BillingProcessor.newBillingProcessor(this, null, handler);
            billingProcessor.initialize();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When billing exists, handleActivityResult gets the result first; super.onActivityResult
        // is called in both branches.
        if (billingProcessor == null || !billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (billingProcessor != null) {
            // Releases the billing connection before the activity is torn down.
            billingProcessor.release();
        }
        super.onDestroy();
    }

    /**
     * Both the click target and the label depend on Utils.LANGUAGE. The link opens with a path for
     * ru, be and kk, but the label shows only the host.
     */
    private void setupZalveniaUrl() {
        layout.mainMenu.zalveniaUrl.setOnClickListener(view -> {

            // uk gets the first host and every other code gets the default host, unless ru, be or
            // kk overrides it below.
            String url = Utils.LANGUAGE.equals("uk") ? "vendor-ua.example" : "vendor.example";
            if (Utils.LANGUAGE.equals("ru") || Utils.LANGUAGE.equals("be") || Utils.LANGUAGE.equals("kk")) {
                url = "vendor-ua.example" + "/ru";
            }

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + url)));
            hideLeftMenu();
        });

        // Repeats the host choice for the label text, without the path the click target adds.
        String url = Utils.LANGUAGE.equals("uk") ? "vendor-ua.example" : "vendor.example";
        if (Utils.LANGUAGE.equals("ru") || Utils.LANGUAGE.equals("be") || Utils.LANGUAGE.equals("kk")) {
            url = "vendor-ua.example";
        }

        // toHexString gives the ARGB value, and substring(2) drops the alpha byte. For example,
        // 0xffffffff becomes "ffffffff" and then "ffffff" for the font colour.
        String color = Integer.toHexString(ContextCompat.getColor(this, R.color.white)).substring(2);
        layout.mainMenu.zalveniaUrl.setText(Html.fromHtml(String.format("%s <font color='#%s'><u>%s</u></font>",
                getString(R.string.about_zalvenia_link), color, url)));
    }

    /**
     * @return 0 - no connect / 1 - mobile / 2 - wifi
     */
    private int internetConnectionType() {
        // Wi-Fi is checked first, so a device with both connections reports 2. A null
        // ConnectivityManager ends in the catch and gives 0.
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && wifiNetwork.isConnected()) {
                return 2;
            }

            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnected()) {
                return 1;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Starts the antivirus database updater at once if permission is held, otherwise asks for it
     * and starts the updater only when permission is granted.
     */
    private void updateAntivirusDatabase() {
        if (getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(this, AntivirusDatabaseUpdaterService.class);
            // Android 8.0 and later require startForegroundService for a background start, and the
            // service must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } else {
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            Intent intent = new Intent(MainActivity.this, AntivirusDatabaseUpdaterService.class);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent);
                            } else {
                                startService(intent);
                            }
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            showWritePermissionRationale();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            showWritePermissionRationale();
                        }
                    }).check();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so broadcasts update this screen only while it is
        // in the foreground.
        registerUpdateListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterUpdateListener();

        // Dismissing here keeps a showing dialog from outliving the visible activity; a later exit
        // broadcast then finds updateDialog null.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
            updateDialog = null;
        }
    }

    private void unregisterUpdateListener() {
        if (antivirusDatabaseReceiver != null) {
            unregisterReceiver(antivirusDatabaseReceiver);
            antivirusDatabaseReceiver = null;
        }
    }

    /**
     * The receiver and its callbacks are built once and reused, then registered again on each
     * resume.
     */
    private void registerUpdateListener() {
        if (antivirusDatabaseReceiver == null) {
            antivirusDatabaseReceiver = new AntivirusDatabaseReceiver(new AntivirusDatabaseReceiver.IAntivirusDatabaseActions() {
                @Override
                public void onAntivirusStart() {
                }

                @Override
                public void onAntivirusExit(boolean isSuccess) {
                    // Closes the progress dialog whether the update succeeded or failed.
                    if (MainActivity.this.updateDialog != null && MainActivity.this.updateDialog.isShowing()) {
                        MainActivity.this.updateDialog.dismiss();
                        MainActivity.this.updateDialog = null;
                    }

                    // start realtime protection after a successful DB update if it is enabled but not running
                    if (isSuccess && SP.getAntivirusScanRealtime()) {
                        // Checking isServiceRunning first prevents starting realtime protection a
                        // second time when it is already running.
                        if (!getBaseActivity().isServiceRunning(RealtimeProtectionService.class)) {
                            Timber.w("starting realtime protection on db update");

                            ZApplication.setupRealtimeProtection(MainActivity.this);
                        }
                    }
                }
            });
        }
        registerReceiver(antivirusDatabaseReceiver, AntivirusDatabaseReceiver.getIntentFilter());
    }

    /**
     * Also collapses the about panel, so the next opening starts with it closed.
     */
    private void hideLeftMenu() {
        //hide main menu
        layout.mainMenu.menu.setVisibility(View.GONE);
        layout.mainMenu.menuContent.setVisibility(View.GONE);

        layout.mainMenu.aboutPanel.setVisibility(View.GONE);
    }

    /**
     * Shows a long snackbar whose action opens this app's system settings page, where the user can
     * grant storage access.
     */
    public void showWritePermissionRationale() {
        Snackbar.make(layout.getRoot(), R.string.please_grant_write_external_storage, Snackbar.LENGTH_LONG)
                .setAction(R.string.settings, v -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // A new task flag lets the settings screen open as its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }).show();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the menu is open, the activity consumes touches instead of passing them on.
        if (layout.mainMenu.menu.getVisibility() == View.VISIBLE) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    public void navigateTo(Pages page) {
        navigateTo(page, null);
    }


    /**
     * AppNavigator builds the fragment for the page. If the current fragment has the same simple
     * class name, nothing happens, so repeated taps do not stack copies.
     */
    public void navigateTo(Pages page, Object information) {
        BaseFragment fragment = AppNavigator.navigateTo(page, information);

        if (currentFragment != null && currentFragment.getClass().getSimpleName().equals(fragment.getClass().getSimpleName())) {
            return;
        }

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // A fragment is added to the back stack under its own tag only when it asks for that.
            if (fragment.needBackStack()) {
                fragmentTransaction.addToBackStack(fragment.getFragmentTag());
            }
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            fragmentTransaction.replace(layout.content.getId(), fragment);
            // commitAllowingStateLoss lets navigation happen even after the state is saved, for
            // example from a network callback, at the cost of the transaction possibly being lost.
            fragmentTransaction.commitAllowingStateLoss();

            // Set as soon as the transaction is committed, so callbacks that check currentFragment
            // see the new page even before it is attached.
            currentFragment = fragment;
        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open menu without leaving the page.
        if (layout.mainMenu.menu.getVisibility() == View.VISIBLE) {
            layout.mainMenu.menu.setVisibility(View.GONE);
            layout.mainMenu.menuContent.setVisibility(View.GONE);

            return;
        }

        // The two main pages close the activity instead of popping the back stack.
        if (currentFragment instanceof MainFragmentTiles
                || currentFragment instanceof MainFragmentLines) {
            finish();
        } else {

            super.onBackPressed();
            // After super pops the back stack, the fragment now in R.id.content becomes current.
            // This id must match layout.content, which navigateTo replaces.
            currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        }
    }

    class MainWebViewClient extends WebViewClient {
    }
}
