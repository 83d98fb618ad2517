/*
 * Builds the fragment for a requested Pages value so the caller can show it. Each matched case
 * constructs a new fragment instance. MAIN is the only page that reads stored state: an SP
 * preference chooses its tile or line layout. BATTERY_RESULT is the only page that uses the data
 * argument. A Pages value without a case falls through to default and yields null, so callers must
 * be ready for a null result.
 */
package com.zalvenia.security.fragments.main;

import com.zalvenia.security.fragments.antitheft.AntitheftChangePasswordFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftLoginFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftMainFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftPasswordFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftProfileFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftRegisterFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftStartFragment;
import com.zalvenia.security.fragments.antivirus.AntivirusScannerProgressFragment;
import com.zalvenia.security.fragments.antivirus.AntivirusSettingsFragment;
import com.zalvenia.security.fragments.antivirus.AntivirusStartFragment;
import com.zalvenia.security.fragments.antivirus.result.AntivirusRemovalFragment;
import com.zalvenia.security.fragments.antivirus.result.AntivirusResultFragment;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.battery.BatteryProgressFragment;
import com.zalvenia.security.fragments.battery.BatteryResultFragment;
import com.zalvenia.security.fragments.battery.BatteryStartFragment;
import com.zalvenia.security.fragments.memory.MemoryProgressFragment;
import com.zalvenia.security.fragments.memory.MemoryStartFragment;
import com.zalvenia.security.fragments.memory.result.MemoryResultFragment;
import com.zalvenia.security.fragments.parental.ParentalLockChangePasswordFragment;
import com.zalvenia.security.fragments.parental.ParentalLockMainFragment;
import com.zalvenia.security.fragments.parental.ParentalLockPasswordFragment;
import com.zalvenia.security.fragments.parental.apps.ParentalLockAppsFragment;
import com.zalvenia.security.fragments.parental.web.ParentalLockOwnFiltersList;
import com.zalvenia.security.fragments.parental.web.ParentalLockWebFragment;
import com.zalvenia.security.fragments.webfilter.WebfilterStartFragment;
import com.zalvenia.security.utils.SP;

public class AppNavigator {

  /**
   * Does nothing but construct. The data argument is ignored for every page except BATTERY_RESULT,
   * where it must be a Long or the cast throws ClassCastException.
   */
  public static BaseFragment navigateTo(Pages pages, Object data) {
    // Stays null when the switch reaches default, and that null is what the method returns.
    BaseFragment f = null;
    switch (pages) {
      // The main screen has two layouts: the stored preference picks tiles when true and lines
      // when false. The preference is read on each call, so a change shows the next time MAIN is
      // opened.
      case MAIN:
        if (SP.getMainLayoutTiles()) {
          f = new MainFragmentTiles();
        } else {
          f = new MainFragmentLines();
        }
        break;
      case SETTINGS:
        f = new SettingsFragment();
        break;
      case LICENCE:
        f = new LicenseFragment();
        break;

      case ANTIVIRUS_START:
        f = new AntivirusStartFragment();
        break;
      case ANTIVIRUS_SETTINGS:
        f = new AntivirusSettingsFragment();
        break;
      case ANTIVIRUS_PROGRESS:
        f = new AntivirusScannerProgressFragment();
        break;
      case ANTIVIRUS_RESULTS:
        f = new AntivirusResultFragment();
        break;
      case ANTIVIRUS_REMOVAL:
        f = new AntivirusRemovalFragment();
        break;

      case BATTERY_START:
        f = new BatteryStartFragment();
        break;

      case BATTERY_PROGRESS:
        f = new BatteryProgressFragment();
        break;

      // The Long passed as data goes to the fragment's factory method rather than a constructor,
      // so a caller must supply it; navigateTo(BATTERY_RESULT, 120L) hands 120L to newInstance.
      case BATTERY_RESULT:
        f = BatteryResultFragment.newInstance((Long) data);
        break;

      case MEM_START:
        f = new MemoryStartFragment();
        break;
      case MEM_PROGRESS:
        f = new MemoryProgressFragment();
        break;
      case MEM_RESULTS:
        f = new MemoryResultFragment();
        break;

      case WEBFILTER:
        f = new WebfilterStartFragment();
        break;

      // Antitheft pages are built without arguments; the caller picks which one to open from the
      // stored token, login time and password, as the main screen's click handlers do.
      case ANTITHEFT_START:
        f = new AntitheftStartFragment();
        break;
      case ANTITHEFT_LOGIN:
        f = new AntitheftLoginFragment();
        break;
      case ANTITHEFT_CHANGE_PASSWORD:
        f = new AntitheftChangePasswordFragment();
        break;
      case ANTITHEFT_PASSWORD:
        f = new AntitheftPasswordFragment();
        break;
      case ANTITHEFT_REGISTER:
        f = new AntitheftRegisterFragment();
        break;
      case ANTITHEFT_MAIN:
        f = new AntitheftMainFragment();
        break;
      case ANTITHEFT_PROFILE:
        f = new AntitheftProfileFragment();
        break;

      // Parental lock pages are also built without arguments; password and licence gating happen
      // in the caller before this switch is reached.
      case PL_MAIN:
        f = new ParentalLockMainFragment();
        break;

      case PL_BLOCK_WEBSITES:
        f = new ParentalLockWebFragment();
        break;

      case PL_BLOCK_OWN_LIST:
        f = new ParentalLockOwnFiltersList();
        break;

      case PL_BLOCK_APPS:
        f = new ParentalLockAppsFragment();
        break;

      case PL_PASSWORD:
        f = new ParentalLockPasswordFragment();
        break;
      case PL_CHANGE_PASSWORD:
        f = new ParentalLockChangePasswordFragment();
        break;
      // Any Pages value not listed above ends here and leaves f null.
      default:
        break;
    }
    return f;
  }
}
