package com.zalvenia.security.fragments.antitheft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntitheftStartBinding;
import com.zalvenia.security.fragments.base.BaseAntitheftFragment;
import com.zalvenia.security.fragments.base.Pages;

/**
 * Antitheft entry for a device without an account token: log in or create an account. It stays on
 * the back stack under the page it opens, and that page pops both once the device is signed in.
 */
public class AntitheftStartFragment extends BaseAntitheftFragment<FragmentAntitheftStartBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_start, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.login.setOnClickListener((v) -> getMainActivity().navigateTo(Pages.ANTITHEFT_LOGIN));
        layout.register.setOnClickListener((v) -> getMainActivity().navigateTo(Pages.ANTITHEFT_REGISTER));
    }
}
