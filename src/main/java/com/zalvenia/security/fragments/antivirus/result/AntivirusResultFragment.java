/*
 * Shows the summary of the last scan from the report kept in SP, either as a red threats-found
 * state or a green clean state. The report is read once, when the view is created, and the done
 * button reuses that stored list: it goes to the removal page when threats exist and to the main
 * page otherwise.
 */
package com.zalvenia.security.fragments.antivirus.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntivirusResultBinding;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import java.util.List;

public class AntivirusResultFragment
        extends BaseFragment<FragmentAntivirusResultBinding> {
    /**
     * Set by setupResults; the done handler depends on it being loaded before any click.
     */
    private List<VirusResult> scanResults;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater,
                R.layout.fragment_antivirus_result, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The choice uses the list loaded when the view was created, not a fresh read.
        RxView.clicks(layout.done).subscribe(s -> {
            if (scanResults.size() == 0)
                getMainActivity().navigateTo(Pages.MAIN);
            else getMainActivity().navigateTo(Pages.ANTIVIRUS_REMOVAL);
        });
        setupResults();
    }

    private void setupResults() {
        scanResults = SP.getVirusReport();
        if (scanResults.size() > 0) {
            layout.threatsIcon.setVisibility(View.VISIBLE);
            layout.iconOk.setVisibility(View.GONE);
            layout.status1.setVisibility(View.GONE);
            layout.status2.setVisibility(View.GONE);
            layout.done.setText(R.string.clean_viruses);
            layout.done.setBackgroundColor(
                    getResources().getColor(R.color.red));
            layout.threatStatus.setTextColor(
                    getResources().getColor(R.color.red));
            // Never show fewer scanned files than threats found
            int n = SP.getScannedFilesCount();
            // Example: a stored count of 3 with 5 threats displays 5.
            if (n < scanResults.size()) n = scanResults.size();
            layout.scannedFilesNumber.setText(String.valueOf(n));
            layout.threatsNumber.setText(String.valueOf(scanResults.size()));
            // The found label is followed by the threat count.
            layout.threatStatus.setText(String.format("%s %s",
                    getString(R.string.viruses_found), scanResults.size()));
        } else {
            layout.threatsIcon.setVisibility(View.GONE);
            layout.iconOk.setVisibility(View.VISIBLE);
            layout.status1.setVisibility(View.VISIBLE);
            layout.status2.setVisibility(View.VISIBLE);
            layout.done.setText(R.string.end_scanning);
            layout.done.setBackgroundColor(
                    getResources().getColor(R.color.green));
            layout.threatStatus.setTextColor(
                    getResources().getColor(R.color.green));
            layout.threatStatus.setText(R.string.no_threats_found);
            // The stored count is shown unchanged here, since with no threats there is nothing to
            // clamp against.
            layout.scannedFilesNumber.setText(
                    String.valueOf(SP.getScannedFilesCount()));
            layout.threatsNumber.setText("0");
        }
    }
}
