/*
 * Entry page of the memory cleaner; its start button makes sure the app may write to storage
 * before it moves to the results page. Without the write permission it asks through Dexter, and on
 * refusal it points the user to the app's system settings. Above Android Q it also needs a folder
 * picked through the document tree picker. A flag stored in SP records whether that was granted,
 * and onActivityResult sets it from the picker result before moving on. The test button and the
 * access dialog both start the picker with request code 43, which onActivityResult checks for.
 */
package com.zalvenia.security.fragments.memory;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.DialogDefaultBinding;
import com.zalvenia.security.databinding.FragmentMemoryStartBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

public class MemoryStartFragment extends BaseFragment<FragmentMemoryStartBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_memory_start, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opens the folder picker directly, without the dialog or the permission check.
        layout.test.setOnClickListener(v -> {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 43);
        });

        layout.start.setOnClickListener(v -> {
            if (getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Only versions above Q need the tree grant; Q and below go on with the permission
                // alone.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (!SP.getHasTreeAccess()) {
                        requestAccess();
                    } else {
                        getMainActivity().navigateTo(Pages.MEM_RESULTS);
                    }
                } else {
                    getMainActivity().navigateTo(Pages.MEM_RESULTS);
                }
            } else {
                // When the permission is granted here, the page moves straight to the results
                // page, without the tree access check done in the branch above.
                Dexter.withActivity(getActivity())
                      .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                      .withListener(new PermissionListener() {
                          @Override
                          public void onPermissionGranted(PermissionGrantedResponse response) {
                              getMainActivity().navigateTo(Pages.MEM_RESULTS);
                          }

                          @Override
                          public void onPermissionDenied(PermissionDeniedResponse response) {
                              // A denial and a rationale request both show the same snackbar.
                              showWritePermissionRationale();
                          }

                          @Override
                          public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                              showWritePermissionRationale();
                          }
                      }).check();
            }
        });
    }

    /**
     * Shows a dialog explaining the folder access request. Its OK button starts the picker and
     * then dismisses the dialog.
     */
    private void requestAccess() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

        DialogDefaultBinding dialogBinding = DialogDefaultBinding.inflate(getLayoutInflater(), null, false);
        alertDialogBuilder.setView(dialogBinding.getRoot());

        dialogBinding.title.setText(R.string.tree_access_title);
        // The title text is set but hidden, so only the message shows.
        dialogBinding.title.setVisibility(View.GONE);
        dialogBinding.message.setText(R.string.tree_access_description);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        dialogBinding.ok.setOnClickListener(v -> {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 43);
            alertDialog.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other request code, or a cancelled picker, clears the flag, so the next start asks
        // for access again.
        if (requestCode == 43 && resultCode == Activity.RESULT_OK) {
            // Keeps the picked folder's grant past this process, as the stored flag says.
            getContext().getContentResolver().takePersistableUriPermission(data.getData(),
                  Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            SP.setHasTreeAccess(true);
            getMainActivity().navigateTo(Pages.MEM_RESULTS);
        } else {
            SP.setHasTreeAccess(false);
        }
    }

    /**
     * Shows a long snackbar whose action opens this app's details page in system settings, where
     * the permission can be granted by hand.
     */
    public void showWritePermissionRationale() {
        Snackbar.make(layout.getRoot(), R.string.please_grant_write_external_storage
                , Snackbar.LENGTH_LONG)
              .setAction(R.string.settings, v -> {
                  // The "package:" URI selects this app's own details page.
                  Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getContext().getPackageName()));
                  intent.addCategory(Intent.CATEGORY_DEFAULT);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(intent);
              }).show();
    }
}
