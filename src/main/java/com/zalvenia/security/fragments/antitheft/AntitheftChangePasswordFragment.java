/*
 * Lets the user set a new antitheft device password. Each click on the login button checks the two
 * fields. Only when both hold at least four characters and are equal is the password sent with the
 * stored auth key and this device's id. The request runs on the io scheduler and its callbacks run
 * on the main thread, where the progress indicator is hidden on success, on error and on
 * completion. On success the form is cleared, the password is kept through
 * SP.setAntitheftPassword, a Snackbar confirms it and the screen pops itself half a second later.
 */
package com.zalvenia.security.fragments.antitheft;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.body.DevicePasswordBody;
import com.zalvenia.security.api.result.SimpleResult;
import com.zalvenia.security.databinding.FragmentAntitheftChangePasswordBinding;
import com.zalvenia.security.fragments.base.BaseAntitheftFragment;
import com.zalvenia.security.utils.SP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class AntitheftChangePasswordFragment extends BaseAntitheftFragment<FragmentAntitheftChangePasswordBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated and the request callbacks reach every view through layout, so it has to be
        // set here before anything else runs.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_change_password, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The string resource is parsed as HTML so its markup shows as styled text, and the whole
        // view, not one span, opens the reset page in a browser when clicked.
        layout.restorePassword.setText(Html.fromHtml(getString(R.string.you_can_restore_password)), TextView.BufferType.SPANNABLE);
        layout.restorePassword.setOnClickListener((v) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://account.example/resetting/request"));
            startActivity(i);
        });

        // Each click runs the full validation again, so errors left by an earlier attempt are
        // cleared or replaced.
        RxView.clicks(layout.login).subscribe((v) -> {
            getMainActivity().hideKeyboard(layout.getRoot());

            String p1 = layout.password1.getText().toString();
            String p2 = layout.password2.getText().toString();

            boolean noError = true;

            // Each field ends in exactly one state: an empty message, a four-digits message, or a
            // cleared error. For example, p1 "123" gets the four-digits message and noError
            // becomes false.
            if(TextUtils.isEmpty(p1)) {
                layout.password1.setError(getString(R.string.enter_password));
                noError = false;
            } else if(p1.length() >= 4) {
                layout.password1.setError(null);
            } else {
                layout.password1.setError(getString(R.string.please_enter_4_digits));
                noError = false;
            }

            if(TextUtils.isEmpty(p2)) {
                layout.password2.setError(getString(R.string.repeat_password));
                noError = false;
            } else if(p2.length() >= 4) {
                layout.password2.setError(null);
            } else {
                layout.password2.setError(getString(R.string.please_enter_4_digits));
                noError = false;
            }

            // Equality is checked only after both lengths pass, so a mismatch message never hides
            // a length error. For example, "1234" and "1235" both pass the length checks and then
            // fail here, with the message shown on the second field.
            if(noError && !p1.equals(p2)) {
                layout.password2.setError(getString(R.string.passwords_do_not_match));
                noError = false;
            }

            if(!noError) return;

            // The request is authorised with the stored auth key token, and its body pairs this
            // device's id with p1, which equals p2 at this point.
            String authKey = SP.getAuthKeyToken();

            getMainActivity().showProgress();
            ZApplication.api()
                    .antitheftDevicePassword(authKey, new DevicePasswordBody(ZApplication.deviceId, p1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GSubscriber<SimpleResult>() {
                        @Override
                        public void onNext(SimpleResult simpleResult) {
                            super.onNext(simpleResult);

                            getMainActivity().hideProgress();

                            // The text and errors are reset here, so the form shows no stale
                            // entries during the half second before the screen pops.
                            layout.password1.setText("");
                            layout.password2.setText("");
                            layout.password1.setError(null);
                            layout.password2.setError(null);

                            // The screen closes 500 ms later, so the Snackbar below is shown
                            // before the pop; a screen the user has left meanwhile pops nothing.
                            new Handler().postDelayed(() -> {
                                if(isAdded()) {
                                    getActivity().getSupportFragmentManager().popBackStack();
                                }
                            }, 500);


                            // The local copy is stored only once the server has accepted the new
                            // password; the error paths leave it unchanged.
                            SP.setAntitheftPassword(p1);

                            Snackbar.make(layout.getRoot(), R.string.password_set, Snackbar.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onGeneralError(Throwable t) {
                            super.onGeneralError(t);
                            getMainActivity().hideProgress();

                            Snackbar.make(layout.getRoot(), t.getMessage(), Snackbar.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onHttpError(HttpException e) {
                            super.onHttpError(e);
                            getMainActivity().hideProgress();

                            // HTTP failures show the response's status message, while the other
                            // failures above show the throwable's own message.
                            Snackbar.make(layout.getRoot(), e.message(), Snackbar.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                            // Progress is hidden here as well, so a stream that completes without
                            // emitting still clears the indicator.
                            getMainActivity().hideProgress();
                        }
                    });
        });
    }
}
