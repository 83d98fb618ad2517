package com.zalvenia.security.fragments.antitheft;

import android.Manifest;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntitheftPasswordBinding;
import com.zalvenia.security.fragments.antitheft.utils.FingerprintHandler;
import com.zalvenia.security.fragments.base.BaseAntitheftFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

/**
 * Unlock screen of the antitheft section: the stored device password, or a fingerprint where the
 * device has one, opens the antitheft main page in place of this one.
 */
public class AntitheftPasswordFragment extends BaseAntitheftFragment<FragmentAntitheftPasswordBinding>
        implements FingerprintHandler.OnFingerprintCallback {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_password, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RxView.clicks(layout.login).subscribe(o -> {
            getMainActivity().hideKeyboard(layout.getRoot());
            String password = layout.password.getText().toString();

            if (TextUtils.isEmpty(password)) {
                layout.password.setError(getString(R.string.enter_device_password));
                return;
            } else if (password.length() < 4) {
                layout.password.setError(getString(R.string.please_enter_4_digits));
                return;
            }
            layout.password.setError(null);

            if (password.equals(SP.getAntitheftPassword())) {
                unlock();
            } else {
                Snackbar.make(layout.getRoot(), R.string.wrong_password, Snackbar.LENGTH_SHORT).show();
                layout.password.setText("");
            }
        });

        startFingerprint();
    }

    /**
     * Listens for a fingerprint only where the device has an enrolled one and the permission is
     * held, and only once a device password exists, so a fingerprint never opens the section
     * without one.
     */
    private void startFingerprint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || SP.getAntitheftPassword() == null
                || !getBaseActivity().isPermissionGranted(Manifest.permission.USE_FINGERPRINT)) {
            return;
        }
        FingerprintManager manager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            return;
        }
        layout.fingerprint.setVisibility(View.VISIBLE);
        new FingerprintHandler(getContext()).startAuth(manager, null, this);
    }

    @Override
    public void onSuccess() {
        // The scan can end after this page has been left; then there is nothing to unlock.
        if (isAdded()) {
            unlock();
        }
    }

    private void unlock() {
        // Stores the time of this successful login.
        SP.setAntitheftLastLoginTime(System.currentTimeMillis());
        getActivity().getSupportFragmentManager().popBackStack();
        getMainActivity().navigateTo(Pages.ANTITHEFT_MAIN);
    }
}
