/*
 * Carries the optional byte count freed by an optimization inside the fragment's arguments and
 * reads it back when the view is built, choosing between a freed-memory sentence and an
 * already-optimized sentence; the Done button opens the main page.
 */
package com.zalvenia.security.fragments.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentBatteryResultBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.FileUtils;

/**
 * Summary of an optimization: the memory it freed, or, when opened without a value, that the
 * device is already optimized.
 */
public class BatteryResultFragment extends BaseFragment<FragmentBatteryResultBinding> {

    private static final String FREED = "freed";

    /**
     * freed is the number of bytes the run freed, or null when no run took place.
     */
    public static BatteryResultFragment newInstance(@Nullable Long freed) {
        BatteryResultFragment fragment = new BatteryResultFragment();
        Bundle args = new Bundle();
        // The key is written only for a non-null value, so a run that freed 0 bytes still shows
        // the freed text (readableSize of 0), while newInstance(null) leaves the key out and shows
        // the already-optimized text.
        if (freed != null) {
            args.putLong(FREED, freed);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_result, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Presence of the key, not its value, picks the message, since getLong would return 0 for
        // a missing key too.
        if (args != null && args.containsKey(FREED)) {
            layout.result.setText(getString(R.string.battery_freed_s, FileUtils.readableSize(args.getLong(FREED))));
        } else {
            layout.result.setText(R.string.battery_already_optimized);
        }

        layout.done.setOnClickListener(v -> getMainActivity().navigateTo(Pages.MAIN));
    }
}
