/*
 * Deletes the checked file threats from the list passed to execute, working on a background
 * thread. It then saves the entries that remain as the new virus report in SP. Around that work it
 * shows and hides a progress indicator on the fragment's activity, then redraws the fragment
 * through setupUI.
 */
package com.zalvenia.security.fragments.antivirus.service.clean;

import android.os.AsyncTask;

import com.zalvenia.security.R;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.result.AntivirusRemovalFragment;
import com.zalvenia.security.utils.SP;

import java.util.ArrayList;
import java.util.List;

public class VirusFilesCleanTask extends AsyncTask<List<VirusResult>, Void, Void> {
    private final AntivirusRemovalFragment fragment;

    public VirusFilesCleanTask(AntivirusRemovalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.getBaseActivity().showProgress(fragment.getString(R.string.deleting_threats));
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        fragment.getBaseActivity().hideProgress();
        fragment.setupUI();
    }

    @Override
    @SafeVarargs
    protected final Void doInBackground(List<VirusResult>... virusResultToDelete) {
        // Only the first list passed to execute is read.
        List<VirusResult> virusResultsToDeleteCopy = virusResultToDelete[0];
        List<VirusResult> failedToDeleteObjects = new ArrayList<>();

        for (int x = 0; x < virusResultsToDeleteCopy.size(); x++) {
            VirusResult currentVirus = virusResultsToDeleteCopy.get(x);

            // A checked file entry is deleted, and it stays in the report only if the delete
            // fails. An APK entry is always kept, whether its file exists or not. An unchecked
            // file entry is kept only while its file still exists, so one whose file is already
            // gone drops out of the report.
            if (!currentVirus.isAPK && currentVirus.checked) {
                boolean deleteResult = currentVirus.getFile().delete();
                if (!deleteResult) {
                    failedToDeleteObjects.add(currentVirus); //zlyhalo zmazanie
                }
            } else if (currentVirus != null && currentVirus.getFile() != null && currentVirus.getFile().exists()) {
                //je to balicek a nie subor na zmazanie, resp. je oznaceny ako neodstranovat, preskakujem...
                failedToDeleteObjects.add(currentVirus);
            } else if (currentVirus != null && currentVirus.isAPK) {
                failedToDeleteObjects.add(currentVirus);
            }
        }

        //vyfiltrovane chyby zapisem spat do SP
        SP.setVirusReport(failedToDeleteObjects);

        return null;
    }
}
