/*
 * Reads the stored time of the last optimization, shows it formatted or as never, and opens the
 * progress page on Start; the progress page stores a new time when its run completes, and this
 * page shows it the next time its view is created.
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
import com.zalvenia.security.databinding.FragmentBatteryStartBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import java.text.SimpleDateFormat;

/**
 * Entry page of the battery saver. Shows when the last optimization ran and starts a new one.
 */
public class BatteryStartFragment extends BaseFragment<FragmentBatteryStartBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_start, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        long last = SP.getLastBatteryOptimizeTime();
        // A stored value of 0 means no optimization has run yet.
        if (last == 0) {
            layout.lastOptimize.setText(getString(R.string.battery_last_optimize_s, getString(R.string.battery_never)));
        } else {
            // The pattern uses the device's default locale and time zone, and H gives the hour
            // without a leading zero, so 9 o'clock and 5 minutes shows as 9:05.
            layout.lastOptimize.setText(getString(R.string.battery_last_optimize_s,
                  new SimpleDateFormat("dd.MM.yyyy H:mm").format(last))); //$NON-NLS-1$
        }

        layout.start.setOnClickListener(v -> getMainActivity().navigateTo(Pages.BATTERY_PROGRESS));
    }
}
