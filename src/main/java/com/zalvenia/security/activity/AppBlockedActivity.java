package com.zalvenia.security.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ActivityApplicationBlockedBinding;

/**
 * Shown by AppTrackerService over an app the parental lock blocks. The APP_NAME extra holds the
 * blocked app's package name. Leaving the screen goes to the home screen, so the blocked app is
 * not resumed.
 */
public class AppBlockedActivity extends BaseActivity<ActivityApplicationBlockedBinding> {

    private static final String APP_NAME = "APP_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layout = DataBindingUtil.setContentView(this, R.layout.activity_application_blocked);

        String packageName = getIntent().getStringExtra(APP_NAME);
        PackageManager pm = getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            layout.name.setText(pm.getApplicationLabel(appInfo));
            layout.icon.setImageDrawable(pm.getApplicationIcon(appInfo));
        } catch (PackageManager.NameNotFoundException e) {
            // An app removed in the meantime is shown by its package name.
            layout.name.setText(packageName);
        }

        layout.close.setOnClickListener(v -> goHome());
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    private void goHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
