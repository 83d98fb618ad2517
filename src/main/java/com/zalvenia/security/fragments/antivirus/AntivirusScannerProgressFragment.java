/*
 * Shows a running antivirus scan and lets the user stop it, and starts AntivirusScannerService
 * itself when no scan is running yet. onViewCreated picks the scan action, taking either the
 * static action set by the start page or the running service's currentScanType, and sends it as
 * the intent action. While the fragment is resumed, AntivirusScannerReceiver delivers callbacks
 * that become the percent, file count and file name on screen. The exit callback replaces this
 * page with the results page.
 */
package com.zalvenia.security.fragments.antivirus;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntivirusScannerProgressBinding;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerReceiver;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;

import timber.log.Timber;

/**
 * Shows scan progress and forwards stop requests to AntivirusScannerService. Progress is split at
 * defaultProgess: the scanning phase fills 0 to defaultProgess, and the matching phase fills the
 * rest up to 100.
 */
public class AntivirusScannerProgressFragment extends BaseFragment<FragmentAntivirusScannerProgressBinding>
        implements AntivirusScannerReceiver.IAntivirusScannerActions {

    /**
     * Set by AntivirusStartFragment before navigating here, or taken from the running scan, and
     * read in onViewCreated to pick the description and the service action.
     */
    public static String action;
    /**
     * The share of the bar given to the scanning phase, set to 90 when the view is created. The
     * stop button overwrites it with the bar's current value, so later updates are scaled against
     * that figure.
     */
    private float defaultProgess;
    private AntivirusScannerReceiver antivirusScannerReceiver;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_scanner_progress, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        defaultProgess = 90.0f;
        // A new receiver is created for each view. It is registered in onResume and unregistered
        // in onPause, so progress callbacks reach this fragment only while it is resumed.
        antivirusScannerReceiver = new AntivirusScannerReceiver(this);
        // A running scan may not have been started from the start page (a scheduled one).
        if (getBaseActivity().isServiceRunning(AntivirusScannerService.class)) {
            action = AntivirusScannerService.currentScanType;
        }
        if(action.equals("com.zalvenia.security.START_FAST")) {
            layout.description.setText(getString(R.string.antivirus_fast_rationale));
        } else {
            layout.description.setText(getString(R.string.antivirus_full_rationale));

        }

        RxView.clicks(layout.stop).subscribe(o -> {
            if (getBaseActivity().isServiceRunning(AntivirusScannerService.class)) {
                Intent intent = new Intent(getContext(), AntivirusScannerService.class);
                intent.setAction("com.zalvenia.security.TERMINATE");
                // Records where the bar stood when stop was pressed. onAntivirusUpdate then splits
                // its later values at this figure instead of at 90.
                defaultProgess = layout.progress.getProgressValue();
                // On Android O and later the service is started as a foreground service, the same
                // call startScanningService makes for a new scan.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getActivity().startForegroundService(intent);
                } else {
                    getActivity().startService(intent);
                }
            }
        });

        //Start only if service is not running already
        if(!getBaseActivity().isServiceRunning(AntivirusScannerService.class)) {
            startScanningService(action);
        }
     }

    @Override
    public void onResume() {
        getContext().registerReceiver(antivirusScannerReceiver,AntivirusScannerReceiver.getIntentFilter());
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        getContext().unregisterReceiver(antivirusScannerReceiver);
    }
    @Override
    public void onAntivirusStart() {
        Timber.w("onAntivirusStart: ");
    }

    @Override
    public void onAntivirusExit() {
        // Pops the top back stack entry before opening the results page, so back navigation does
        // not return to this progress page.
        getMainActivity().getSupportFragmentManager().popBackStack();
        getMainActivity().navigateTo(Pages.ANTIVIRUS_RESULTS);
        Timber.w("onAntivirusExit: stop service");
    }

    @Override
    public void onAntivirusUpdate(int current, int filesToScan, boolean isScanning,String filename) {
        // Worked number with defaultProgess 90: scanning 30 of 120 files gives 0.25 × 90 = 22.5,
        // shown as 23%. Matching 30 of 120 gives 10 × 0.25 + 90 = 92.5, shown as 93%, because
        // Math.round rounds halves up.
        float p = 0;
        String percent = "0";
        if(filesToScan != 0) {
            if (isScanning) {
                p = ((float) current / (float) filesToScan) * defaultProgess;
            } else {
                p = (100 - defaultProgess) * ((float) current / (float) filesToScan) + defaultProgess;
            }
            percent = String.valueOf(Math.round(p));
        }
        // With zero files to scan, the division is skipped, the bar and label jump to 100, and the
        // counter reads "current / 0".
        if (filesToScan == 0) {
            percent = "100";
            p = 100;
        }
        layout.percent.setText(String.format("%s%%", percent));
        layout.fileNumbers.setText(String.format("%d / %d", current, filesToScan));
        layout.nowScanning.setText(filename);
        layout.progress.setProgressValue(p);
    }


    /**
     * Sends the given action string to AntivirusScannerService. onViewCreated calls this only when
     * the service is not running, so a scan already in progress is not sent a second start action.
     */
    private void startScanningService(String action) {
        Intent intent = new Intent(getContext(), AntivirusScannerService.class);
        intent.setAction(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }
    }
}
