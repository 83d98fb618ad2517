/*
 * Validates the e-mail and password fields locally, then sends them with the device id to the
 * register call of the API. The request runs on the io scheduler and its result is delivered on
 * the main thread, where a token is handed to the login fragment's sign-in routine. A null token
 * and an HTTP error both end in the same error dialog. No request is sent while either field is
 * invalid.
 */
package com.zalvenia.security.fragments.antitheft;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.body.UserRegisterBody;
import com.zalvenia.security.api.result.AntitheftRegisterResult;
import com.zalvenia.security.databinding.FragmentAntitheftRegisterBinding;
import com.zalvenia.security.fragments.base.BaseAntitheftFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Creates an antitheft account for an e-mail and password. The token of the new account signs
 * this device in the same way a login does.
 */
public class AntitheftRegisterFragment extends BaseAntitheftFragment<FragmentAntitheftRegisterBinding> {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to its container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_register, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both fields are validated before returning, so both errors can appear together.
        layout.register.setOnClickListener((v) -> {
            // The keyboard is hidden before any error is shown, so the field errors stay visible.
            hideKeyboard();

            final String email = layout.email.getText().toString();
            final String password = layout.password.getText().toString();

            boolean noError = true;

            // An empty string does not match the e-mail pattern, so a blank field gets the
            // enter_email error.
            if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                layout.email.setError(getString(R.string.enter_email));
                noError = false;
            } else {
                layout.email.setError(null);
            }

            // Empty gets enter_password and anything from 1 to 3 characters gets the four-digit
            // message; for example "abc" (length 3) fails and "abcd" passes. Only the length is
            // checked, not whether the characters are digits.
            if(TextUtils.isEmpty(password)) {
                layout.password.setError(getString(R.string.enter_password));
                noError = false;
            } else if(password.length() < 4) {
                layout.password.setError(getString(R.string.please_enter_4_digits));
                noError = false;
            } else {
                layout.password.setError(null);
            }

            // Each field keeps its own error, so no request is sent until both are valid.
            if(!noError) return;

            // subscribeOn runs the request on the io scheduler, and observeOn delivers the result
            // on the main thread, where onNext and onHttpError touch views and dialogs.
            ZApplication.api().antitheftRegister(new UserRegisterBody(email, password, ZApplication.deviceId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GSubscriber<AntitheftRegisterResult>(this) {
                        @Override
                        public void onNext(AntitheftRegisterResult antitheftRegisterResult) {
                            // The base subscriber's handling runs before the token is checked.
                            super.onNext(antitheftRegisterResult);

                            // The reply has no success flag; only a token makes the account usable.
                            if (antitheftRegisterResult.token != null) {
                                AntitheftLoginFragment.onSignedIn(AntitheftRegisterFragment.this, antitheftRegisterResult.token);
                            } else {
                                // Shown on the main thread because of observeOn.
                                getBaseActivity().showErrorDialog(getString(R.string.antitheft_register_failed));
                            }
                        }

                        @Override
                        public void onHttpError(HttpException e) {
                            super.onHttpError(e);
                            // Logs the HTTP status code at debug level.
                            Timber.d("onHttpError: --------- %d", e.code());
                            // Uses the same message as a reply without a token, so the user sees
                            // one error for both cases.
                            getBaseActivity().showErrorDialog(getString(R.string.antitheft_register_failed));
                        }
                    });
        });
    }
}
