package com.zalvenia.security.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.utils.Utils;

/**
 * Base of the app's activities. Holds the layout binding and the fragment shown in R.id.content,
 * and the permission, service, progress, dialog and keyboard helpers the screens share.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected T layout;
    protected BaseFragment currentFragment;

    private AlertDialog progressDialog;
    private TextView progressMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragments also pop the back stack themselves, so the shown one is re-read after every change.
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content));
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        super.onDestroy();
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    public boolean isPermissionGranted(String permission) {
        return isPermissionGranted(this, permission);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isServiceRunning(Class<?> service) {
        return Utils.isServiceRunning(this, service);
    }

    public void showProgress() {
        showProgress(getString(R.string.please_wait));
    }

    /**
     * One blocking dialog serves every caller; a second call while it shows only changes the text.
     */
    public void showProgress(String message) {
        if (progressDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_progress, null);
            progressMessage = view.findViewById(R.id.message);
            progressDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        }
        progressMessage.setText(message);
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Safe to call when nothing is shown.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showInternetError() {
        showErrorDialog(getString(R.string.no_internet_connection));
    }

    public void showErrorDialog(String message) {
        AlertDialog dialog = buildDialog(getString(R.string.error), message);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 100 and 101 answer a licence activation (HTTP 400 and 403), 400, 403 and 506 an antitheft
     * login (HTTP 404, 403 and any other failure).
     */
    public void showErrorDialogByCode(int code) {
        int message;
        switch (code) {
            case 100:
                message = R.string.error_code_100;
                break;
            case 101:
                message = R.string.error_code_101;
                break;
            case 400:
                message = R.string.error_code_400;
                break;
            case 403:
                message = R.string.error_code_403;
                break;
            case 506:
                message = R.string.error_code_506;
                break;
            default:
                message = R.string.error_unknown;
        }
        showErrorDialog(getString(message));
    }

    public void showInfoDialog(int title, int message) {
        showInfoDialog(title, message, true);
    }

    /**
     * With show false the dialog comes back unshown; its view has R.id.ok, which dismisses it
     * unless the caller sets its own listener after show().
     */
    public AlertDialog showInfoDialog(int title, int message, boolean show) {
        AlertDialog dialog = buildDialog(getString(title), getString(message));
        if (show && !isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private AlertDialog buildDialog(String title, String message) {
        View view = getLayoutInflater().inflate(R.layout.dialog_default, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
}
