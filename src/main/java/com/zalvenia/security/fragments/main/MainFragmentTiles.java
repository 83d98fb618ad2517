/*
 * Shows the home screen as tiles and sends each tile's click to a page of the main activity. The
 * web filter, anti-theft and parental control routes depend on the license and on the auth token,
 * password and last-login time stored in SP. On resume it refreshes the license-dependent colours
 * and toggles and the antivirus tile, then registers a package receiver whose callback re-checks
 * that tile a second later; onPause unregisters it. The web filter toggle, the accessibility
 * notice dialogs and onActivityResult work as a loop: a disabled service opens a notice, its
 * settings action returns under a request code, and onActivityResult either enables the feature or
 * shows the notice again.
 */
package com.zalvenia.security.fragments.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.databinding.FragmentMainTilesBinding;
import com.zalvenia.security.fragments.antivirus.service.clean.PackageUninstallerReceiver;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.parental.web.ParentalLockWebFragment;
import com.zalvenia.security.fragments.webfilter.WebfilterStartFragment;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;
import com.zalvenia.security.ui.dialogs.ServiceInfoDialog;
import com.zalvenia.security.utils.SP;

import java.text.SimpleDateFormat;

import timber.log.Timber;

public class MainFragmentTiles extends BaseFragment<FragmentMainTilesBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding goes into the inherited layout field that every later method reads, so
        // onCreateView must run before any of them.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_main_tiles, container, false);
        return layout.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Anti-theft, parental control and their container start hidden, and a gone view can't be
        // clicked; the root's remaining children share a weight sum of 3.
        layout.mainAntitheft.getRoot().setVisibility(View.GONE);
        layout.mainParentalControl.getRoot().setVisibility(View.GONE);
        layout.atPlContainer.setVisibility(View.GONE);
        layout.root.setWeightSum(3);

        // Each subscription's Disposable is dropped, hence the CheckResult suppression. Battery,
        // antivirus and memory cleaner open their pages with no license check.
        RxView.clicks(layout.mainBattery.getRoot()).subscribe(click -> getMainActivity().navigateTo(Pages.BATTERY_START));
        RxView.clicks(layout.mainAntivirus.getRoot()).subscribe(click -> getMainActivity().navigateTo(Pages.ANTIVIRUS_START));
        RxView.clicks(layout.mainMemCleaner.getRoot()).subscribe(click -> getMainActivity().navigateTo(Pages.MEM_START));
        RxView.clicks(layout.mainWebfilter.getRoot()).subscribe(click -> navigateWithLicenceCheck(Pages.WEBFILTER));
        // Without a license only the stored token matters: none opens the start page, one opens
        // the profile page. With a license and a token, the main page opens directly only when the
        // stored last-login time is later than now, and that time is then reset to now. Otherwise
        // a missing password leads to the change-password page and a stored one to the password
        // page.
        RxView.clicks(layout.mainAntitheft.getRoot()).subscribe(click -> {
            if (!ZApplication.getLicense().isActive()) {
                if (SP.getAuthKeyToken() == null) {
                    getMainActivity().navigateTo(Pages.ANTITHEFT_START);
                } else {
                    getMainActivity().navigateTo(Pages.ANTITHEFT_PROFILE);
                }
            } else {
                if (SP.getAuthKeyToken() == null) {
                    getMainActivity().navigateTo(Pages.ANTITHEFT_START);
                } else {
                    if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0L) {
                        SP.setAntitheftLastLoginTime(System.currentTimeMillis());
                        getMainActivity().navigateTo(Pages.ANTITHEFT_MAIN);
                    } else {
                        if (SP.getAntitheftPassword() == null) {
                            getMainActivity().navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD);
                        } else {
                            Timber.d("onViewCreated: ------------");
                            getMainActivity().navigateTo(Pages.ANTITHEFT_PASSWORD);
                        }
                    }
                }
            }
        });
        RxView.clicks(layout.mainParentalControl.getRoot()).subscribe(click -> gotoParentalLock());

        setupModuleSwitchers();
    }


    /**
     * License first: none sends the user to the license page. The last-login test then comes
     * before the token test, so a stored time ahead of the clock reaches PL_MAIN even without a
     * token. Example: stored time ahead of now gives a negative difference, so the time is reset
     * and PL_MAIN opens; otherwise no token gives ANTITHEFT_START, no password gives
     * ANTITHEFT_CHANGE_PASSWORD, else PL_PASSWORD.
     */
    private void gotoParentalLock() {
        if (!ZApplication.getLicense().isActive()) {
            getMainActivity().navigateTo(Pages.LICENCE);
        } else {
            if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0L) {
                SP.setAntitheftLastLoginTime(System.currentTimeMillis());
                getMainActivity().navigateTo(Pages.PL_MAIN);
            } else {
                if (SP.getAuthKeyToken() == null) {
                    getMainActivity().navigateTo(Pages.ANTITHEFT_START);
                } else {
                    if (SP.getAntitheftPassword() == null) {
                        getMainActivity().navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD);
                    } else {
                        getMainActivity().navigateTo(Pages.PL_PASSWORD);
                    }
                }
            }
        }
    }

    /**
     * Created in onResume when null and cleared in onPause, so each resume registers a fresh
     * instance.
     */
    PackageUninstallerReceiver packageUninstallerReceiver;

    /**
     * Gate for the web filter tile: the requested page opens only with an active license.
     */
    private void navigateWithLicenceCheck(Pages page) {
        if (!ZApplication.getLicense().isActive()) getMainActivity().navigateTo(Pages.LICENCE);
        else getMainActivity().navigateTo(page);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing on every resume picks up license, web filter and scan state that changed
        // while this page was paused.
        updateLicenseView();
        checkAntivirusState();

        if (packageUninstallerReceiver == null) {
            // The callback ignores the package name and re-reads the antivirus state one second
            // later through a Handler.
            packageUninstallerReceiver = new PackageUninstallerReceiver(pkg -> new Handler().postDelayed(() -> {
                checkAntivirusState();
            }, 1000));
        }

        // Must stay paired with unregisterReceiver in onPause; unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        getContext().registerReceiver(packageUninstallerReceiver, PackageUninstallerReceiver.getIntentFilter());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Nulling the field makes the next onResume build a new receiver.
        getContext().unregisterReceiver(packageUninstallerReceiver);
        packageUninstallerReceiver = null;
    }

    public void updateLicenseView() {
        layout.mainWebfilter.toggle.setChecked(SP.getWebFilterEnabled());

        // Yellow tints and hidden toggle containers mark the unlicensed state; an active license
        // switches to white and shows the parental control and web filter toggle containers.
        int color = ContextCompat.getColor(getContext(), R.color.yellow);
        int visibility = View.GONE;
        if (ZApplication.getLicense().isActive()) {
            color = ContextCompat.getColor(getContext(), R.color.white);
            visibility = View.VISIBLE;
        }

        layout.mainAntitheft.image.setColorFilter(color);
        layout.mainParentalControl.image.setColorFilter(color);
        layout.mainWebfilter.image.setColorFilter(color);

        layout.mainAntitheft.name.setTextColor(color);
        layout.mainParentalControl.name.setTextColor(color);
        layout.mainWebfilter.name.setTextColor(color);

        layout.mainParentalControl.toggleContainer.setVisibility(visibility);
        layout.mainWebfilter.toggleContainer.setVisibility(visibility);
    }

    private void checkAntivirusState() {
        // A non-empty virus report tints the icon green; an empty one clears the filter.
        if (SP.getVirusReport().size() > 0) {
            layout.mainAntivirus.icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.green));
        } else {
            layout.mainAntivirus.icon.setColorFilter(null);
        }

        // 0 means no scan is recorded. Any other value is read as epoch milliseconds, which
        // DateFormat.format accepts as a Number, and shown with two-digit day and month, an
        // unpadded hour and two-digit minutes.
        long last = SP.getLastAVScanDate();
        if (last == 0) {
            layout.mainAntivirus.date.setText(getString(R.string.no_last_scan));
        } else {
            layout.mainAntivirus.date.setText(new SimpleDateFormat("dd.MM.yyyy H:mm").format(last)); //$NON-NLS-1$
        }
    }

    private void setupModuleSwitchers() {
        // By the time the listener runs, the click has already flipped the toggle, so isChecked
        // gives the new state. Without the accessibility service the stored flag is forced to
        // false and the notice opens, while the toggle stays checked until the dialog's second
        // action unchecks it.
        layout.mainWebfilter.toggle.setOnClickListener(v -> {
            if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
                SP.setWebfilterEnabled(layout.mainWebfilter.toggle.isChecked());
            } else {
                SP.setWebfilterEnabled(false);
                showWebfilterAccessibilityNoticeDialog();
            }
        });

        // This sets the toggle itself once per view creation, while updateLicenseView sets its
        // container on each resume.
        if (ZApplication.getLicense().isActive()) {
            layout.mainWebfilter.toggle.setVisibility(View.VISIBLE);
        } else {
            layout.mainWebfilter.toggle.setVisibility(View.GONE);
        }
    }

    /**
     * The first action opens accessibility settings under the web filter's request code, which
     * onActivityResult handles. The second action unchecks the toggle and stores false.
     */
    private void showWebfilterAccessibilityNoticeDialog() {
        ServiceInfoDialog dialog = new ServiceInfoDialog(getContext(), getString(R.string.mn_webfilter), R.drawable.mn_webfilter,
                view -> startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), WebfilterStartFragment.REQUEST_CODE),
                view -> {
                    layout.mainWebfilter.toggle.setChecked(false);
                    SP.setWebfilterEnabled(false);
                });
        dialog.show();
    }

    /**
     * Uses the parental lock's request code. This is handled in onActivityResult by the same
     * accessibility check as the web filter.
     */
    private void showParentalLockAccessibilityNoticeDialog() {
        ServiceInfoDialog dialog = new ServiceInfoDialog(getContext(), getString(R.string.mn_parental_control2), R.drawable.mn_parental_control,
                view -> startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), ParentalLockWebFragment.REQUEST_CODE),
                view -> {
                    // Unlike the web filter dialog, this action only stores false and leaves every
                    // toggle as it is.
                    SP.setParentalLockEnabled(false);
                });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes use the web filter's accessibility test. While the service stays off,
        // the matching notice opens again, so the user moves between dialog and settings until it
        // is enabled or the dialog's second action is chosen.
        if (requestCode == WebfilterStartFragment.REQUEST_CODE) {
            if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
                SP.setWebfilterEnabled(true);
                layout.mainWebfilter.toggle.setChecked(true);
            } else {
                showWebfilterAccessibilityNoticeDialog();
            }
        } else if (requestCode == ParentalLockWebFragment.REQUEST_CODE) {
            if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
                SP.setParentalLockEnabled(true);
            } else {
                showParentalLockAccessibilityNoticeDialog();
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
