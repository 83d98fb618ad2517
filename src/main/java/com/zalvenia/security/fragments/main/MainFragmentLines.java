/*
 * Main screen in list form, where each row opens a feature. Battery, antivirus and memory rows
 * open their start pages directly, and the webfilter row requires an active licence from
 * ZApplication. The antitheft and parental rows choose among several pages using the licence, the
 * stored auth token, the last login time and the saved password. On every resume, row descriptions
 * are refreshed from stored state. After a return from the system accessibility settings,
 * onActivityResult enables the web filter or parental lock only if the accessibility service is
 * on, and otherwise shows a dialog offering the settings again.
 */
package com.zalvenia.security.fragments.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.databinding.FragmentMainLinesBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.parental.web.ParentalLockWebFragment;
import com.zalvenia.security.fragments.webfilter.WebfilterStartFragment;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;
import com.zalvenia.security.ui.dialogs.ServiceInfoDialog;
import com.zalvenia.security.utils.SP;

import java.text.SimpleDateFormat;

public class MainFragmentLines extends BaseFragment<FragmentMainLinesBinding> {

  @SuppressLint("CheckResult")
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    layout = DataBindingUtil.inflate(inflater, R.layout.fragment_main_lines, container, false);
    return layout.getRoot();
  }

  @SuppressLint("CheckResult")
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The antitheft and parental rows are hidden, and weightSum is set to 4, the number of rows
    // left visible.
    layout.mainAntitheft.getRoot().setVisibility(View.GONE);

    layout.mainParentalControl.getRoot().setVisibility(View.GONE);

    layout.container.setWeightSum(4);

    // RxView click subscriptions return Disposables that are not kept, which is why CheckResult is
    // suppressed on this method.
    RxView.clicks(layout.mainBattery.getRoot()).subscribe(o -> getMainActivity().navigateTo(Pages.BATTERY_START));

    RxView.clicks(layout.mainAntivirus.getRoot()).subscribe(o -> getMainActivity().navigateTo(Pages.ANTIVIRUS_START));

    RxView.clicks(layout.mainMemCleaner.getRoot()).subscribe(o -> getMainActivity().navigateTo(Pages.MEM_START));

    RxView.clicks(layout.mainWebfilter.getRoot())
        .subscribe(
            o -> {
              navigateWithLicenceCheck(Pages.WEBFILTER);
            });

    RxView.clicks(layout.mainAntitheft.getRoot())
        .subscribe(
            o -> {
              // Without an active licence, the antitheft row leads only to the start page when no
              // auth token is stored, or to the profile page when one is.
              if (!ZApplication.getLicense().isActive()) {
                if (SP.getAuthKeyToken() == null) {
                  getMainActivity().navigateTo(Pages.ANTITHEFT_START);
                } else {
                  getMainActivity().navigateTo(Pages.ANTITHEFT_PROFILE);
                }

              } else {
                // With an active licence and no token the user starts over. With a token, the user
                // is sent to password setup if no password is saved and to password entry
                // otherwise, unless the time check sends them straight to the main page and
                // refreshes the stored login time.
                if (SP.getAuthKeyToken() == null) {
                  getMainActivity().navigateTo(Pages.ANTITHEFT_START);
                } else if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0) {
                  SP.setAntitheftLastLoginTime(System.currentTimeMillis());
                  getMainActivity().navigateTo(Pages.ANTITHEFT_MAIN);
                } else {
                  if (SP.getAntitheftPassword() == null) {
                    getMainActivity().navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD);
                  } else {
                    getMainActivity().navigateTo(Pages.ANTITHEFT_PASSWORD);
                  }
                }
              }
            });

    RxView.clicks(layout.mainParentalControl.getRoot())
        .subscribe(
            o -> {
              // Without an active licence, parental control redirects to the licence page.
              // Otherwise it reuses the antitheft token, password and login time, so a user with
              // no token is sent to the antitheft start page first.
              if (!ZApplication.getLicense().isActive()) {
                getMainActivity().navigateTo(Pages.LICENCE);

              } else {
                if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0) {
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
            });

    setupModuleSwitchers();
  }

  /**
   * Replaces targetPage with the licence page whenever the licence is not active; the webfilter
   * row uses this.
   */
  private void navigateWithLicenceCheck(Pages targetPage) {
    Pages page = targetPage;
    if (!ZApplication.getLicense().isActive()) {
      page = Pages.LICENCE;
    }
    getMainActivity().navigateTo(page);
  }

  private void setupModuleSwitchers() {
  }

  /**
   * Descriptions are refreshed on every resume so that changes made on other pages, such as a
   * finished scan or a toggled feature, appear when the user returns.
   */
  @Override
  public void onResume() {
    super.onResume();
    updateLicenseView();
    checkAntivirusState();

    checkBlockedContacts();
  }

  private void checkBlockedContacts() {
  }

  public void updateLicenseView() {
  }

  private void checkAntivirusState() {
    long lastScanDate = SP.getLastAVScanDate();

    // A stored scan date of 0 means no scan has run yet. Any other value is treated as epoch
    // milliseconds and formatted with the pattern dd.MM.yyyy H:mm, where the hour has no leading
    // zero.
    if (lastScanDate == 0) {
      layout.mainAntivirus.setDescr(String.format("%s %s", getString(R.string.last_scan), getString(R.string.no_last_scan)));
    } else {
      layout.mainAntivirus.setDescr(String.format("%s %s", getString(R.string.last_scan),
          new SimpleDateFormat("dd.MM.yyyy H:mm").format(lastScanDate)));
    }

    // Each row shows active or not active from its own stored flag; the antitheft flag is read
    // under the AT_ENABLED category key.
    if (SP.getATCategory("AT_ENABLED")) {
      layout.mainAntitheft.setDescr(getString(R.string.active));

    } else {
      layout.mainAntitheft.setDescr(getString(R.string.not_active));
    }

    if (SP.getParentalLockEnabled()) {
      layout.mainParentalControl.setDescr(getString(R.string.active));
    } else {
      layout.mainParentalControl.setDescr(getString(R.string.not_active));
    }

    if (SP.getWebFilterEnabled()) {
      layout.mainWebfilter.setDescr(getString(R.string.active));
    } else {
      layout.mainWebfilter.setDescr(getString(R.string.not_active));
    }
  }

  /**
   * One action reopens the accessibility settings with the webfilter request code, so
   * onActivityResult repeats the check on return; the other action turns the web filter off.
   */
  private void showWebfilterAccessibilityNoticeDialog() {
    ServiceInfoDialog dial =
            new ServiceInfoDialog(
                    getContext(),
                    getString(R.string.mn_webfilter),
                    R.drawable.mn_webfilter,
                    view -> startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), WebfilterStartFragment.REQUEST_CODE),
                    view -> {
                      SP.setWebfilterEnabled(false);
                    });
    dial.show();
  }

  /**
   * Same as the webfilter dialog, but it uses ParentalLockWebFragment's request code and turns
   * parental lock off on the other action.
   */
  private void showParentalLockAccessibilityNoticeDialog() {
    ServiceInfoDialog dial =
            new ServiceInfoDialog(
                    getContext(),
                    getString(R.string.mn_parental_control2),
                    R.drawable.mn_parental_control,
                    view -> startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), ParentalLockWebFragment.REQUEST_CODE),
                    view -> {
                      SP.setParentalLockEnabled(false);
                    });
    dial.show();
  }

  /**
   * resultCode is not consulted; both request codes query the accessibility state through
   * ZasNewWebFilter directly. Any other request code goes to the base class.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == WebfilterStartFragment.REQUEST_CODE) {
      if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
        SP.setWebfilterEnabled(true);
      } else {
        showWebfilterAccessibilityNoticeDialog();
      }
    }else if (requestCode == ParentalLockWebFragment.REQUEST_CODE) {
      if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
        SP.setParentalLockEnabled(true);
      } else {
        showParentalLockAccessibilityNoticeDialog();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
