/*
 * Signs the user in to the antitheft section with an email and password, then sets up this device
 * for that account. A click checks the email against the platform email pattern and requires a
 * password of at least four characters before the login request is sent with this device's id. A
 * successful result passes its token to onSignedIn. A failed result or an HTTP error opens an
 * error dialog chosen by code. onSignedIn starts device registration and a license refresh,
 * records the token and login time, and navigates at once without waiting for either response.
 */
package com.zalvenia.security.fragments.antitheft;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.body.AntitheftLoginBody;
import com.zalvenia.security.api.body.DeviceTokenBody;
import com.zalvenia.security.api.body.UserDeviceBody;
import com.zalvenia.security.api.result.AntitheftLoginResult;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.api.result.SimpleResult;
import com.zalvenia.security.databinding.FragmentAntitheftLoginBinding;
import com.zalvenia.security.fragments.base.BaseAntitheftFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import timber.log.Timber;

public class AntitheftLoginFragment extends BaseAntitheftFragment<FragmentAntitheftLoginBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_login, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The reset text and link behave as on the change-password screen: the HTML string
        // resource is styled, and a click anywhere on the view opens the reset page.
        layout.restorePassword.setText(Html.fromHtml(getString(R.string.you_can_restore_password)), TextView.BufferType.SPANNABLE);
        layout.restorePassword.setOnClickListener((v) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://account.example/resetting/request"));
            startActivity(i);
        });

        // Each click validates both fields from scratch and clears the error on any field that now
        // passes.
        layout.login.setOnClickListener((v) -> {
            hideKeyboard();

            final String email = layout.email.getText().toString();
            final String password = layout.password.getText().toString();

            boolean noError = true;

            // The email must match Patterns.EMAIL_ADDRESS in full; an empty string fails and shows
            // the enter-email message.
            if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                layout.email.setError(getString(R.string.enter_email));
                noError = false;
            } else {
                layout.email.setError(null);
            }

            // There is no separate empty case: any password shorter than four characters,
            // including "", gets the same enter-password message.
            if(password.length() < 4) {
                layout.password.setError(getString(R.string.enter_password));
                noError = false;
            } else {
                layout.password.setError(null);
            }

            // Both fields are checked before this return, so a single click can mark both of them.
            if(!noError) return;

            ZApplication.api().login(new AntitheftLoginBody(email, password, ZApplication.deviceId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GSubscriber<AntitheftLoginResult>(this) {
                        @Override
                        public void onNext(AntitheftLoginResult antitheftLoginResult) {
                            super.onNext(antitheftLoginResult);

                            // A response that arrives but reports no success opens the same dialog
                            // code, 506, as an unexpected HTTP status.
                            if (antitheftLoginResult.isSuccess()) {
                                onSignedIn(AntitheftLoginFragment.this, antitheftLoginResult.token);
                            } else {
                                getBaseActivity().showErrorDialogByCode(506);
                            }
                        }

                        @Override
                        public void onHttpError(HttpException e) {
                            super.onHttpError(e);
                            Timber.d("onHttpError: --------- %d", e.code());
                            // Status 404 maps to dialog 400, 403 keeps its own code, and any other
                            // status, for example 500, falls through to 506.
                            if (e.code() == 404)
                                getBaseActivity().showErrorDialogByCode(400);
                            else if (e.code() == 403)
                                getBaseActivity().showErrorDialogByCode(403);
                            else
                                getBaseActivity().showErrorDialogByCode(506);
                        }
                    });
        });
    }

    /**
     * The steps after the server has issued a token, shared by login and registration: registers
     * this device, stores the token, refreshes the license and opens the antitheft section in
     * place of the screen that called it and the screen that opened that one.
     */
    static void onSignedIn(BaseAntitheftFragment<?> fragment, String token) {
        // The device is registered with its brand and model. Only after that call emits is a
        // stored push token, if there is one, sent for this device, so a failed registration sends
        // no push token.
        ZApplication.api().createUserDevice(token, new UserDeviceBody(ZApplication.deviceId, Build.BRAND, Build.MODEL))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GSubscriber<SimpleResult>() {
                    @Override
                    public void onNext(SimpleResult simpleResult) {
                        super.onNext(simpleResult);
                        if(SP.getFCMToken() != null) {
                            ZApplication.api()
                                    .updateDeviceToken(token, new DeviceTokenBody(ZApplication.deviceId, SP.getFCMToken()))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new GSubscriber<SimpleResult>(){
                                        @Override
                                        public void onNext(SimpleResult simpleResult) {
                                            super.onNext(simpleResult);
                                            Timber.w("token saved: %s", SP.getFCMToken());
                                        }
                                    });
                        }
                    }
                });


        // The token is saved before the license request is built, because that request reads it
        // back through SP.getAuthKeyToken; the registration call above receives the token
        // directly.
        SP.saveAuthToken(token);

        ZApplication.api().license(SP.getAuthKeyToken(), ZApplication.deviceId, Math.random())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GSubscriber<LicenceResponse>() {
                    @Override
                    public void onNext(LicenceResponse licenceResponse) {
                        super.onNext(licenceResponse);
                        Timber.w("checkLicenceAndStartMainActivity: %s", licenceResponse.getExpires());
                        // A successful response replaces both the in-memory license and the stored
                        // one, and records when the refresh happened.
                        ZApplication.setLicense(licenceResponse);
                        SP.setLicence(licenceResponse);
                        SP.setLastLicenseUpdateTime(System.currentTimeMillis());
                    }

                    @Override
                    public void onGeneralError(Throwable t) {
                        super.onGeneralError(t);
                        Timber.w("onGeneralError: %s", t.toString());
                    }

                    @Override
                    public void onHttpError(HttpException e) {
                        super.onHttpError(e);
                        Timber.w("onHttpError: %d", e.code());

                        // A 404 clears the saved token, resets the login time to 0 and drops the
                        // stored password. This undoes the sign-in state this method set, because
                        // the response arrives after the method has returned; any other status is
                        // only logged.
                        if(e.code() == 404) {
                            SP.saveAuthToken(null);
                            SP.setAntitheftLastLoginTime(0L);
                            SP.setAntitheftPassword(null);
                        }
                    }
                });


        // The login time is stamped at once, before either request above has answered.
        SP.setAntitheftLastLoginTime(System.currentTimeMillis());

        // leave both the calling screen and the screen that opened it
        FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
        fm.popBackStack();
        fm.popBackStack();

        // The branch reads the license ZApplication holds right now, since the refreshed one is
        // applied only when its response arrives. An active license opens the main antitheft page;
        // otherwise the profile page opens.
        if (ZApplication.getLicense().isActive()) {
            fragment.getMainActivity().navigateTo(Pages.ANTITHEFT_MAIN);
        } else {
            fragment.getMainActivity().navigateTo(Pages.ANTITHEFT_PROFILE);
        }
    }
}
