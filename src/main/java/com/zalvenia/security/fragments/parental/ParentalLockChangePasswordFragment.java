/*
 * Lets the user set a new parental lock password from two fields. On each tap of the login button
 * it checks both fields, marks each with its own error, and saves the password only when both pass
 * and match. After saving it leaves this page and opens the parental lock main page.
 */
package com.zalvenia.security.fragments.parental;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentParentalLockChangePasswordBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

public class ParentalLockChangePasswordFragment extends BaseFragment<FragmentParentalLockChangePasswordBinding> {
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_change_password, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each click runs all checks below, so both fields can show their own error at once.
        RxView.clicks(layout.login).subscribe(o -> {
            getMainActivity().hideKeyboard(layout.getRoot());

            String password1 = layout.password1.getText().toString();
            String password2 = layout.password2.getText().toString();

            boolean error = false;

            // A field passes only with at least four characters, and an empty field gets its own
            // message. For example "123" fails with the four-digit message, while "1234" passes
            // and clears any earlier error.
            if (TextUtils.isEmpty(password1)) {
                layout.password1.setError(getString(R.string.enter_password));
                error = true;
            } else if (password1.length() < 4) {
                layout.password1.setError(getString(R.string.please_enter_4_digits));
                error = true;
            } else {
                layout.password1.setError(null);
            }

            if (TextUtils.isEmpty(password2)) {
                layout.password2.setError(getString(R.string.repeat_password));
                error = true;
            } else if (password2.length() < 4) {
                layout.password2.setError(getString(R.string.please_enter_4_digits));
                error = true;
            } else {
                layout.password2.setError(null);
            }

            // Matching is checked only after both fields pass on their own, so a mismatch never
            // hides a length error. The comparison is exact and case-sensitive.
            if (!error && !password1.equals(password2)) {
                layout.password2.setError(getString(R.string.passwords_do_not_match));
                error = true;
            }

            // The password is saved first. This page is then popped from the back stack before the
            // parental lock main page is opened.
            if (!error) {
                SP.setAntitheftPassword(password1);
                getActivity().getSupportFragmentManager().popBackStack();
                getMainActivity().navigateTo(Pages.PL_MAIN);
            }
        });
    }
}
