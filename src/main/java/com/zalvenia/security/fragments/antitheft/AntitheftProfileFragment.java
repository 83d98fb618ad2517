package com.zalvenia.security.fragments.antitheft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.databinding.FragmentAntitheftProfileBinding;
import com.zalvenia.security.fragments.base.BaseAntitheftFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import java.util.concurrent.TimeUnit;

/**
 * The signed-in account: the licence state with the way to the licence page, the device password
 * change, and logging out.
 */
public class AntitheftProfileFragment extends BaseAntitheftFragment<FragmentAntitheftProfileBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_profile, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateLicenceStatus();

        layout.license.setOnClickListener((v) -> getMainActivity().navigateTo(Pages.LICENCE));
        layout.changePassword.setOnClickListener((v) -> getMainActivity().navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD));

        // The API has no logout call, so the sign-in is undone on this device only, as a license
        // 404 after login does.
        layout.logout.setOnClickListener((v) -> {
            SP.saveAuthToken(null);
            SP.setAntitheftLastLoginTime(0L);
            SP.setAntitheftPassword(null);

            getActivity().getSupportFragmentManager().popBackStack();
            getMainActivity().navigateTo(Pages.ANTITHEFT_START);
        });
    }

    /**
     * Shows the licence type and the whole days left, as the licence page does; only an expired
     * licence is shown in yellow.
     */
    private void updateLicenceStatus() {
        LicenceResponse licence = ZApplication.getLicense();

        long expires = TimeUnit.MILLISECONDS.toDays(licence.getExpires().getTime() - System.currentTimeMillis());
        if (expires < 0) {
            expires = 0;
        }
        layout.licenceDuration.setText(String.format("%s %s", expires, getString(R.string.days)));

        int color = ContextCompat.getColor(getContext(), R.color.white);
        switch (licence.getType()) {
            case ACTIVE:
                layout.licenceType.setText(R.string.active_licence);
                break;
            case TEST:
                layout.licenceType.setText(R.string.test_licence);
                break;
            case EXPIRED:
                layout.licenceType.setText(R.string.expired_licence);
                color = ContextCompat.getColor(getContext(), R.color.yellow);
                break;
            default:
                break;
        }
        layout.licenceType.setTextColor(color);
        layout.licenceDuration.setTextColor(color);
    }
}
