/*
 * Start page of the antivirus feature, offering fast and full scans, settings and threat removal.
 * Whenever AntivirusScannerService is already running, it moves straight to the progress page. A
 * scan button first checks that AntivirusDatabaseUpdaterService is not running and that the stored
 * database version is not 1.0.0.0. It then stores the chosen action in
 * AntivirusScannerProgressFragment.action and opens the progress page once write external storage
 * permission is held or granted through Dexter; the progress page starts the service. The threat
 * removal button is shown only when SP holds a non-empty virus report.
 */
package com.zalvenia.security.fragments.antivirus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntivirusStartBinding;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

public class AntivirusStartFragment extends BaseFragment<FragmentAntivirusStartBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_start, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // With a scan already running, the page redirects at once and sets up no click handlers.
         if(getBaseActivity().isServiceRunning(AntivirusScannerService.class)) {
             getMainActivity().navigateTo(Pages.ANTIVIRUS_PROGRESS);
         } else {

             RxView.clicks(layout.startFast).subscribe(o -> {
                 if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
                     getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
                 } else {
                     if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
                         getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
                     } else {
                         startScanAndRequestPermission("com.zalvenia.security.START_FAST");
                     }
                 }
             });

             RxView.clicks(layout.startFull).subscribe(o -> {
                 if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
                     getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
                 } else {
                     if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
                         getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
                     } else {
                         startScanAndRequestPermission("com.zalvenia.security.START_FULL");
                     }
                 }
             });

             RxView.clicks(layout.settings).subscribe(o -> getMainActivity().navigateTo(Pages.ANTIVIRUS_SETTINGS));
             RxView.clicks(layout.deleteThreats).subscribe(o -> getMainActivity().navigateTo(Pages.ANTIVIRUS_REMOVAL));
             // This visibility is set only when the view is created, from the size of the stored
             // virus report.
             if(SP.getVirusReport().size() == 0) {
                 layout.deleteThreats.setVisibility(View.GONE);
             } else {
                 layout.deleteThreats.setVisibility(View.VISIBLE);
             }
         }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs again on every resume, so coming back to this page while a scan runs,
        // including one not started here, leads to the progress page.
        if(getBaseActivity().isServiceRunning(AntivirusScannerService.class)) {
            getMainActivity().navigateTo(Pages.ANTIVIRUS_PROGRESS);
        }
    }

    /**
     * The action must be stored before navigating, because the progress fragment reads this static
     * field in onViewCreated to choose its description and the service intent action.
     */
    private void startScanAndRequestPermission(String action) {
        AntivirusScannerProgressFragment.action = action;
        if (getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getMainActivity().navigateTo(Pages.ANTIVIRUS_PROGRESS);
        } else {
            // This branch is reached only when isPermissionGranted reports no permission. The
            // rationale is shown if ContextCompat also reports it missing, and then Dexter asks.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                getMainActivity().showWritePermissionRationale();
            }

            // Dexter requests the permission. Only the granted callback opens the progress page,
            // and a denial shows the rationale again.
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            getMainActivity().navigateTo(Pages.ANTIVIRUS_PROGRESS);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            getMainActivity().showWritePermissionRationale();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            getMainActivity().showWritePermissionRationale();
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }


}
