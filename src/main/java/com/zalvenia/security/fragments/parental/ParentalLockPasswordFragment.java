/*
 * Asks for the stored parental lock password before the parental lock main page is shown. On each
 * click it checks the entered text's length and compares it with the saved password. On a match it
 * records the login time, drops itself from the back stack and opens the main page. Otherwise it
 * shows a short wrong-password message and clears the field.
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

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentParentalLockPasswordBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

public class ParentalLockPasswordFragment extends BaseFragment<FragmentParentalLockPasswordBinding> {
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_password, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RxView.clicks(layout.login).subscribe(o -> {
            getMainActivity().hideKeyboard(layout.getRoot());
            String password = layout.password.getText().toString();

            boolean error = false;

            // An empty entry and an entry shorter than four characters each set an error message,
            // but see the else branch below.
            if (TextUtils.isEmpty(password)) {
                layout.password.setError(getString(R.string.enter_device_password));
                error = true;
            } else if (password.length() < 4) {
                layout.password.setError(getString(R.string.please_enter_4_digits));
                error = true;
            }else {
                layout.password.setError(null);
            }

            // Any failure, including a too-short entry, reaches the else branch, so a length error
            // set above is cleared at once and the snackbar shown instead. For example, "12" shows
            // the wrong-password message and leaves an empty field.
            if (!error && password.equals(SP.getAntitheftPassword())) {
                // The success time is saved in epoch milliseconds before leaving the page.
                SP.setAntitheftLastLoginTime(System.currentTimeMillis());
                getActivity().getSupportFragmentManager().popBackStack();
                getMainActivity().navigateTo(Pages.PL_MAIN);
            } else {
                Snackbar.make(layout.getRoot(), R.string.wrong_password, Snackbar.LENGTH_SHORT).show();
                layout.password.setError(null);
                layout.password.setText("");
            }
        });

    }
}
