/*
 * Settings screen for web parental control, with a master toggle, seven category checkboxes, a
 * custom-list switch and links to the password and own-list pages, each saved through SP. The
 * master toggle turns on only while ZasNewWebFilter reports the accessibility service enabled.
 * Otherwise a ServiceInfoDialog offers the system accessibility settings, and on return
 * onActivityResult either enables the lock or shows the dialog again. Category states are stored
 * under fixed keys such as "gambling" and "own_filter", and the same keys are read back when the
 * view is created.
 */
package com.zalvenia.security.fragments.parental.web;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentParentalLockWebBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;
import com.zalvenia.security.ui.dialogs.ServiceInfoDialog;
import com.zalvenia.security.utils.SP;

import timber.log.Timber;

public class ParentalLockWebFragment extends BaseFragment<FragmentParentalLockWebBinding> {

    /**
     * Marks the return from the accessibility settings screen in onActivityResult.
     */
    public static final int REQUEST_CODE = 157;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_web, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.profile.setOnClickListener(v -> getMainActivity().navigateTo(Pages.PL_CHANGE_PASSWORD));

        // accessibility
        boolean enabledByUser = SP.getParentalLockEnabled();
        boolean active = enabledByUser;
        // A stored enabled flag is dropped if accessibility has since been turned off: with
        // enabledByUser true and accessibility off, SP is set to false and the toggle shows
        // unchecked.
        if(enabledByUser && !ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
            SP.setParentalLockEnabled(false);
            active = false;
        }
        layout.toggle.setChecked(active && ZasNewWebFilter.isAccessibilityEnabled(getContext()));


        // Clicks go to the container, which flips the toggle and stores its new state, but only
        // while accessibility is on.
        layout.toggleContainer.setOnClickListener(v -> {
            if(ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
                layout.toggle.setChecked(!layout.toggle.isChecked());
                SP.setParentalLockEnabled(layout.toggle.isChecked());
            } else {
                // Without accessibility the stored flag is forced off and the user is asked to
                // enable the service.
                SP.setParentalLockEnabled(false);
                showAccessibilityNoticeDialog();
            }
        });

        // Each category row flips its checkbox and stores the new state under that category's key;
        // the seven rows differ only in view and key.
        layout.plGambling.root.setOnClickListener(v -> {
            layout.plGambling.cbEnabled.setChecked(!layout.plGambling.cbEnabled.isChecked());
            SP.setPLCategoryActive("gambling", layout.plGambling.cbEnabled.isChecked());
        });
        layout.plSocial.root.setOnClickListener(v -> {
            layout.plSocial.cbEnabled.setChecked(!layout.plSocial.cbEnabled.isChecked());
            SP.setPLCategoryActive("social", layout.plSocial.cbEnabled.isChecked());
        });
        layout.plPorno.root.setOnClickListener(v -> {
            layout.plPorno.cbEnabled.setChecked(!layout.plPorno.cbEnabled.isChecked());
            SP.setPLCategoryActive("porno", layout.plPorno.cbEnabled.isChecked());
        });
        layout.plDating.root.setOnClickListener(v -> {
            layout.plDating.cbEnabled.setChecked(!layout.plDating.cbEnabled.isChecked());
            SP.setPLCategoryActive("dating", layout.plDating.cbEnabled.isChecked());
        });
        layout.plGames.root.setOnClickListener(v -> {
            layout.plGames.cbEnabled.setChecked(!layout.plGames.cbEnabled.isChecked());
            SP.setPLCategoryActive("games", layout.plGames.cbEnabled.isChecked());
        });
        layout.plShops.root.setOnClickListener(v -> {
            layout.plShops.cbEnabled.setChecked(!layout.plShops.cbEnabled.isChecked());
            SP.setPLCategoryActive("shops", layout.plShops.cbEnabled.isChecked());
        });
        layout.plTorrents.root.setOnClickListener(v -> {
            layout.plTorrents.cbEnabled.setChecked(!layout.plTorrents.cbEnabled.isChecked());
            SP.setPLCategoryActive("torrents", layout.plTorrents.cbEnabled.isChecked());
        });

        // Unlike the category rows, this handler does not flip the widget; it stores the widget's
        // current checked state.
        layout.customListEnabled.setOnClickListener(v ->
                SP.setPLCategoryActive("own_filter", layout.customListEnabled.isChecked()));

        layout.editCustomList.setOnClickListener(v ->
                getMainActivity().navigateTo(Pages.PL_BLOCK_OWN_LIST));

        // Saved states are applied after the listeners are set; setChecked does not call click
        // listeners, so nothing is written back.
        layout.plGambling.cbEnabled.setChecked(SP.isPLCategoryActive("gambling"));
        layout.plSocial.cbEnabled.setChecked(SP.isPLCategoryActive("social"));
        layout.plPorno.cbEnabled.setChecked(SP.isPLCategoryActive("porno"));
        layout.plDating.cbEnabled.setChecked(SP.isPLCategoryActive("dating"));
        layout.plGames.cbEnabled.setChecked(SP.isPLCategoryActive("games"));
        layout.plShops.cbEnabled.setChecked(SP.isPLCategoryActive("shops"));
        layout.plTorrents.cbEnabled.setChecked(SP.isPLCategoryActive("torrents"));

        layout.customListEnabled.setChecked(SP.isPLCategoryActive("own_filter"));
    }

    private void showAccessibilityNoticeDialog() {
        new ServiceInfoDialog(getContext(), getString(R.string.mn_parental_control2),
                R.drawable.mn_parental_control, view -> {
            // The first dialog callback opens the system accessibility settings, and the result
            // returns to onActivityResult under REQUEST_CODE.
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            startActivityForResult(intent, REQUEST_CODE);
        }, view -> {
            // The second callback keeps the lock off both on screen and in SP.
            layout.toggle.setChecked(false);
            SP.setParentalLockEnabled(false);
        }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.w("onActivityResult: %d", requestCode);
        // The result code is not checked; only whether the service is now enabled matters, and if
        // it is not, the dialog is shown again.
        if(requestCode == REQUEST_CODE) {
            if(ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
                SP.setParentalLockEnabled(true);
                layout.toggle.setChecked(true);
            } else showAccessibilityNoticeDialog();
        }
    }
}
