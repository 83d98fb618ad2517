package com.zalvenia.security.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ActivityRealtimeProtectionBinding;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.utils.SP;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Warning for a threat found outside a scan, in an installed app (IS_APK, FILE_NAME is its
 * package) or in a file (FILE_NAME is its path). The user uninstalls the app or deletes the file,
 * or ignores the warning.
 */
public class RealtimeProtectionScanActivity extends BaseActivity<ActivityRealtimeProtectionBinding> {
    public static final String FILE_NAME = "FILE_NAME";
    public static final String IS_APK = "IS_APK";

    /**
     * The notification NotificationsHelper.showRealtimeProtectionWarning2 shows with this screen.
     */
    private static final int WARNING_NOTIFICATION_ID = 6845;

    private String fileName;
    private boolean isApk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layout = DataBindingUtil.setContentView(this, R.layout.activity_realtime_protection);

        layout.delete.setOnClickListener(v -> {
            if (isApk) {
                uninstallApp();
            } else {
                deleteVirusFile();
            }
        });
        layout.ignore.setOnClickListener(v -> close());

        showWarning(getIntent());
    }

    /**
     * A newer warning, when this screen is still open.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showWarning(intent);
    }

    private void showWarning(Intent intent) {
        fileName = intent.getStringExtra(FILE_NAME);
        isApk = intent.getBooleanExtra(IS_APK, false);

        layout.filename.setText(String.format(getString(R.string.filename_s_contains_malware), fileName));
        layout.delete.setText(isApk ? R.string.antivirus_uninstall : R.string.antivirus_delete);
    }

    /**
     * The system asks the user to confirm. The app stays in the virus report until it is gone.
     */
    private void uninstallApp() {
        Uri packageUri = Uri.parse(String.format("package:%s", fileName));
        startActivity(new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri));
        close();
    }

    /**
     * Also drops the file from the virus report, so the removal page does not list it any more.
     */
    private void deleteVirusFile() {
        if (!new File(fileName).delete()) {
            showErrorDialog(getString(R.string.antivirus_file_not_deleted));
            return;
        }

        List<VirusResult> report = SP.getVirusReport();
        Iterator<VirusResult> iterator = report.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            VirusResult result = iterator.next();
            if (!result.isAPK && result.getFile() != null && fileName.equals(result.getFile().toString())) {
                iterator.remove();
                changed = true;
            }
        }
        if (changed) {
            SP.setVirusReport(report);
        }
        close();
    }

    private void close() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(WARNING_NOTIFICATION_ID);
        finish();
    }
}
