/*
 * Shows the stored virus report as a list in which file threats can be ticked and installed-app
 * threats are uninstalled one at a time through the system uninstall screen. setupUI reloads the
 * report from SP and rebuilds the button text, the counts, the dialog and the list. It runs when
 * the view is created, one second after each resume, and whenever the uninstall receiver's
 * callback fires. The receiver is registered in onResume and unregistered in onPause, so those two
 * calls must stay paired. The done button hands the whole report to VirusFilesCleanTask unless
 * every entry is an APK.
 */
package com.zalvenia.security.fragments.antivirus.result;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntivirusRemovalBinding;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.service.clean.PackageUninstallerReceiver;
import com.zalvenia.security.fragments.antivirus.service.clean.VirusFilesCleanTask;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import java.util.List;

public class AntivirusRemovalFragment
        extends BaseFragment<FragmentAntivirusRemovalBinding> {
    /**
     * Rebuilt on each setupUI call by setupRecycler.
     */
    private ThreatsAdapter adapter;
    /**
     * The same list instance is handed to ThreatsAdapter, so toggling checked here changes what
     * the adapter binds; it is replaced on every setupUI call.
     */
    private List<VirusResult> scannedFiles;
    private VirusFilesCleanTask virusFilesCleanTask;
    /**
     * Created once, on the first resume, so the instance unregistered in onPause is the same one
     * that was registered.
     */
    private BroadcastReceiver packageUninstallerReceiver;
    /**
     * Kept so that setupUI can tell whether the all-deleted dialog is still on screen.
     */
    private AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater,
                R.layout.fragment_antivirus_removal, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler reads scannedFiles when clicked, so it sees the report from the latest
        // setupUI; an empty report also counts as all-APK and shows the manual-deletion dialog.
        RxView.clicks(layout.done).subscribe(s -> {
            boolean allApk = true;
            for (VirusResult r : scannedFiles)
                if (!r.isAPK) {
                    allApk = false;
                    break;
                }
            // Installed apps can only be removed by the user, not by the clean task
            if (allApk) {
                getBaseActivity().showInfoDialog(R.string.app_name,
                        R.string.delete_threats_manually);
                return;
            }
            virusFilesCleanTask = new VirusFilesCleanTask(this);
            // The whole list, checked flags included, is passed to the task.
            virusFilesCleanTask.execute(scannedFiles);
        });
        setupUI();
    }

    public void setupUI() {
        scannedFiles = SP.getVirusReport();
        // Example: a report of two APK entries leaves allApk true, so the button asks for manual
        // deletion and the select-all row is hidden; one file entry makes it false. An empty
        // report also leaves it true.
        boolean allApk = true;
        for (VirusResult r : scannedFiles)
            if (!r.isAPK) {
                allApk = false;
                break;
            }
        if (allApk) {
            layout.done.setText(R.string.delete_threats_manually);
            layout.allLayout.setVisibility(View.GONE);
        } else {
            layout.done.setText(R.string.clean_viruses);
            layout.allLayout.setVisibility(View.VISIBLE);
        }
        // An empty report means everything was removed, and the dialog's OK button leads back to
        // the main page. A dialog still showing from an earlier run is kept.
        if (scannedFiles.size() == 0 && (alertDialog == null || !alertDialog.isShowing())) {
            alertDialog = getBaseActivity()
                    .showInfoDialog(R.string.app_name,
                            R.string.all_threats_deleted, false);
            alertDialog.show();
            // The button is looked up only after show(), because the dialog's views are created
            // when it is shown.
            View okButton =
                    alertDialog.findViewById(R.id.ok);
            okButton.setOnClickListener(v -> {
                alertDialog.dismiss();
                getMainActivity().navigateTo(Pages.MAIN);
            });
        }
        // Re-ticks every item, so ticks made before a refresh are lost.
        setupRecycler();
        layout.scannedFilesNumber.setText(
                String.valueOf(SP.getScannedFilesCount()));
        layout.threatsNumber.setText(
                String.valueOf(scannedFiles.size()));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (packageUninstallerReceiver == null) {
            packageUninstallerReceiver =
                    new PackageUninstallerReceiver(s -> setupUI());
        }
        // This runnable is not cancelled in onPause, so it can run after the fragment is paused;
        // any exception it throws is printed rather than propagated.
        new Handler().postDelayed(() -> {
            try {
                setupUI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);
        getActivity().registerReceiver(
                packageUninstallerReceiver,
                PackageUninstallerReceiver.getIntentFilter());
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(
                packageUninstallerReceiver
        );
    }

    private void setupRecycler() {
        // APK rows open the system uninstall screen for the package through a package: URI; other
        // rows flip their checked flag and resync the select-all box, after which the adapter
        // redraws the row.
        adapter = new ThreatsAdapter(scannedFiles, rowNum -> {
            VirusResult r = scannedFiles.get(rowNum);
            if (r.isAPK) {
                Uri packageUri = Uri.parse(
                        String.format("package:%s", r.packageName));
                startActivity(new Intent(Intent.ACTION_UNINSTALL_PACKAGE,
                        packageUri));
            } else {
                scannedFiles.get(rowNum).checked =
                        !scannedFiles.get(rowNum).checked;
                checkAllChecked();
            }
        });
        // The select-all box applies its new state to every row.
        layout.all.setOnClickListener(v -> setAllItemsChecked(
                layout.all.isChecked()));
        layout.recycler.setHasFixedSize(true);
        layout.recycler.setLayoutManager(
                new LinearLayoutManager(getContext(),
                        RecyclerView.VERTICAL, false));
        layout.recycler.setAdapter(adapter);
        setAllItemsChecked(true);
        layout.all.setChecked(true);
    }

    /**
     * Sets the flag on APK rows too, even though their checkbox is hidden.
     */
    private void setAllItemsChecked(boolean checked) {
        for (int i = 0; i < scannedFiles.size(); i++)
            scannedFiles.get(i).checked = checked;
        adapter.notifyDataSetChanged();
    }

    private void checkAllChecked() {
        // AND over all flags; APK rows start ticked and a row click never flips them, so they do
        // not keep the box unticked. An empty list gives true.
        boolean allChecked = true;
        for (int i = 0; i < scannedFiles.size(); i++)
            allChecked &= scannedFiles.get(i).checked;
        layout.all.setChecked(allChecked);
    }
}
