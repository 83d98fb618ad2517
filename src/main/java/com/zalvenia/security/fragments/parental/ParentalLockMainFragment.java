/*
 * Shows the parental lock main page and wires its two entries to navigation through the main
 * activity: one opens the app blocking page, the other opens the website blocking page. It holds
 * no state of its own.
 */
package com.zalvenia.security.fragments.parental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentParentalLockMainBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;

public class ParentalLockMainFragment extends BaseFragment<FragmentParentalLockMainBinding> {
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in the inherited layout field so onViewCreated can reach both
        // buttons.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_main, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.blockApps.setOnClickListener(v -> getMainActivity().navigateTo(Pages.PL_BLOCK_APPS));
        layout.blockWeb.setOnClickListener(v -> getMainActivity().navigateTo(Pages.PL_BLOCK_WEBSITES));
    }
}
