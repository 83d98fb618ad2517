/*
 * Starts fingerprint authentication and turns its outcomes into toasts, forwarding only a success
 * to the caller's OnFingerprintCallback. startAuth must be called first. It registers this object
 * as the authentication callback and stores the listener that onAuthenticationSucceeded later
 * invokes.
 */
package com.zalvenia.security.fragments.antitheft.utils;

import android.Manifest;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private CancellationSignal cancellationSignal;

    private Context context;

    public interface OnFingerprintCallback{
        void onSuccess();
    }

    private OnFingerprintCallback fingerprintCallback;

    public FingerprintHandler(Context mContext) {
        context = mContext;
    }


    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject, OnFingerprintCallback fragment) {
        // A fresh signal is created on every call, even when the permission check below returns
        // early. Without USE_FINGERPRINT, nothing is started and no callback ever fires.
        cancellationSignal = new CancellationSignal();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fingerprintCallback = fragment;
        // Flags are 0 and the handler is null; this same object receives every result.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        Toast.makeText(context, "Authentication error\n" + errString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationFailed() {
        Toast.makeText(context, "Authentication failed", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Toast.makeText(context, "Authentication help\n" + helpString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Error, failure and help results only show toasts, and a null listener turns success into
        // a silent no-op.
        if (fingerprintCallback!= null)
            fingerprintCallback.onSuccess();

    }
}
