/*
 * Turns a layout id and an inflated view into the matching generated binding object, and answers
 * the reverse and name lookups that a DataBinderMapper must provide. getDataBinder first turns the
 * layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and refuses a view with no
 * tag. It then picks one of two dispatch methods by (id - 1) / 50, and each dispatch method builds
 * its binding only when the view's tag is the one string its case expects, throwing otherwise.
 * getLayoutId goes the other way, from tag string to layout id, through the InnerLayoutIdLookup
 * holder, whose map is filled only when that nested class is first used. convertBrIdToString reads
 * a five-entry name table, collectDependencies returns one further mapper, and every table is
 * filled once in a static initializer and only read afterwards.
 */
package com.zalvenia.security;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.databinding.ActivityApplicationBlockedBindingImpl;
import com.zalvenia.security.databinding.ActivityInfoBindingImpl;
import com.zalvenia.security.databinding.ActivityMainBindingImpl;
import com.zalvenia.security.databinding.ActivityRealtimeProtectionBindingImpl;
import com.zalvenia.security.databinding.DbUpdateProgressDialogBindingImpl;
import com.zalvenia.security.databinding.DialogDefaultBindingImpl;
import com.zalvenia.security.databinding.DialogProgressBindingImpl;
import com.zalvenia.security.databinding.EnterCodeDialogBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftChangePasswordBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftLoginBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftMainBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftPasswordBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftProfileBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftRegisterBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftStartBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusRemovalBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusResultBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusScannerProgressBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusSettingsBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusStartBindingImpl;
import com.zalvenia.security.databinding.FragmentBatteryProgressBindingImpl;
import com.zalvenia.security.databinding.FragmentBatteryResultBindingImpl;
import com.zalvenia.security.databinding.FragmentBatteryStartBindingImpl;
import com.zalvenia.security.databinding.FragmentBlacklistAddTypesBindingImpl;
import com.zalvenia.security.databinding.FragmentBlacklistMainBindingImpl;
import com.zalvenia.security.databinding.FragmentLicenseBindingImpl;
import com.zalvenia.security.databinding.FragmentMainLinesBindingImpl;
import com.zalvenia.security.databinding.FragmentMainTilesBindingImpl;
import com.zalvenia.security.databinding.FragmentMemoryProgressBindingImpl;
import com.zalvenia.security.databinding.FragmentMemoryResultBindingImpl;
import com.zalvenia.security.databinding.FragmentMemoryStartBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockAppsBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockChangePasswordBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockMainBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockPasswordBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockWebBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalOwnListBindingImpl;
import com.zalvenia.security.databinding.FragmentSettingsBindingImpl;
import com.zalvenia.security.databinding.FragmentWebfilterStartBindingImpl;
import com.zalvenia.security.databinding.ItemAntitheftTypeBindingImpl;
import com.zalvenia.security.databinding.ItemAntivirusSettingsOptBindingImpl;
import com.zalvenia.security.databinding.ItemAppToBlockBindingImpl;
import com.zalvenia.security.databinding.ItemDomainToBlockBindingImpl;
import com.zalvenia.security.databinding.ItemMainAntitheftBindingImpl;
import com.zalvenia.security.databinding.ItemMainAntivirusBindingImpl;
import com.zalvenia.security.databinding.ItemMainBatteryBindingImpl;
import com.zalvenia.security.databinding.ItemMainLineBindingImpl;
import com.zalvenia.security.databinding.ItemMainMemCleanerBindingImpl;
import com.zalvenia.security.databinding.ItemMainParentalControlBindingImpl;
import com.zalvenia.security.databinding.ItemMainWebfilterBindingImpl;
import com.zalvenia.security.databinding.ItemMemoryBindingImpl;
import com.zalvenia.security.databinding.ItemProtectedBrowserBindingImpl;
import com.zalvenia.security.databinding.ItemThreatBindingImpl;
import com.zalvenia.security.databinding.MainMenuBindingImpl;
import com.zalvenia.security.databinding.NotificationControlItemBindingImpl;
import com.zalvenia.security.databinding.NotificationControlsBindingImpl;
import com.zalvenia.security.databinding.ServiceDialogBindingImpl;
import com.zalvenia.security.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles 58 layouts and returns null from getDataBinder for any layout id missing from its table,
 * so an unknown id is not an error here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this mapper". The ids run 1 to 66; the gaps
   * (2, 6, 26, 27, 47 to 49, 54) are layouts taken out. Each id's value decides which of the two
   * dispatch methods must hold its case.
   */
  private static final int LAYOUT_ACTIVITYAPPLICATIONBLOCKED = 1;


  /**
   * Only the value of each constant matters to the code: it is the key the static block stores and
   * the label a switch case matches, and nothing requires the values to be consecutive.
   */
  private static final int LAYOUT_ACTIVITYINFO = 3;

  /**
   * These must stay static final ints with literal values, because Java accepts only compile-time
   * constants as case labels in the two dispatch switches.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREALTIMEPROTECTION = 5;


  /**
   * Value 7 falls in group 0, since (7 - 1) / 50 = 0, so its case has to sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DBUPDATEPROGRESSDIALOG = 7;

  private static final int LAYOUT_DIALOGDEFAULT = 8;

  private static final int LAYOUT_DIALOGPROGRESS = 9;

  private static final int LAYOUT_ENTERCODEDIALOG = 10;

  /**
   * No two constants may share a value: both dispatch methods switch on these names, and two case
   * labels with the same value in one switch will not compile.
   */
  private static final int LAYOUT_FRAGMENTANTITHEFTCHANGEPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTANTITHEFTLOGIN = 12;

  private static final int LAYOUT_FRAGMENTANTITHEFTMAIN = 13;

  private static final int LAYOUT_FRAGMENTANTITHEFTPASSWORD = 14;

  private static final int LAYOUT_FRAGMENTANTITHEFTPROFILE = 15;

  private static final int LAYOUT_FRAGMENTANTITHEFTREGISTER = 16;

  private static final int LAYOUT_FRAGMENTANTITHEFTSTART = 17;

  private static final int LAYOUT_FRAGMENTANTIVIRUSREMOVAL = 18;

  private static final int LAYOUT_FRAGMENTANTIVIRUSRESULT = 19;

  private static final int LAYOUT_FRAGMENTANTIVIRUSSCANNERPROGRESS = 20;

  private static final int LAYOUT_FRAGMENTANTIVIRUSSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTANTIVIRUSSTART = 22;

  private static final int LAYOUT_FRAGMENTBATTERYPROGRESS = 23;

  private static final int LAYOUT_FRAGMENTBATTERYRESULT = 24;

  /**
   * Example of the grouping arithmetic: (25 - 1) / 50 = 24 / 50 = 0 in integer division, so this
   * id goes to the first dispatch method.
   */
  private static final int LAYOUT_FRAGMENTBATTERYSTART = 25;



  /**
   * The next value after 25 is 28; 26 and 27 are neither stored in the lookup nor matched by a
   * case.
   */
  private static final int LAYOUT_FRAGMENTBLACKLISTADDTYPES = 28;

  private static final int LAYOUT_FRAGMENTBLACKLISTMAIN = 29;

  private static final int LAYOUT_FRAGMENTLICENSE = 30;

  private static final int LAYOUT_FRAGMENTMAINLINES = 31;

  private static final int LAYOUT_FRAGMENTMAINTILES = 32;

  private static final int LAYOUT_FRAGMENTMEMORYPROGRESS = 33;

  private static final int LAYOUT_FRAGMENTMEMORYRESULT = 34;

  private static final int LAYOUT_FRAGMENTMEMORYSTART = 35;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKAPPS = 36;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKCHANGEPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKMAIN = 38;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKPASSWORD = 39;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKWEB = 40;

  private static final int LAYOUT_FRAGMENTPARENTALOWNLIST = 41;

  private static final int LAYOUT_FRAGMENTSETTINGS = 42;

  private static final int LAYOUT_FRAGMENTWEBFILTERSTART = 43;

  private static final int LAYOUT_ITEMANTITHEFTTYPE = 44;

  private static final int LAYOUT_ITEMANTIVIRUSSETTINGSOPT = 45;

  private static final int LAYOUT_ITEMAPPTOBLOCK = 46;




  /**
   * 50 is the last id of group 0: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0 even though 51 right after it belongs to the other method.
   */
  private static final int LAYOUT_ITEMDOMAINTOBLOCK = 50;

  /**
   * 51 is the first id of group 1: (51 - 1) / 50 = 1. Moving its case into
   * internalGetViewDataBinding0 would leave getDataBinder calling internalGetViewDataBinding1 for
   * it and getting null.
   */
  private static final int LAYOUT_ITEMMAINANTITHEFT = 51;

  private static final int LAYOUT_ITEMMAINANTIVIRUS = 52;

  private static final int LAYOUT_ITEMMAINBATTERY = 53;


  /**
   * The value skips from 53 to 55, and internalGetViewDataBinding1 has no case for 54 either.
   */
  private static final int LAYOUT_ITEMMAINLINE = 55;

  private static final int LAYOUT_ITEMMAINMEMCLEANER = 56;

  private static final int LAYOUT_ITEMMAINPARENTALCONTROL = 57;

  private static final int LAYOUT_ITEMMAINWEBFILTER = 58;

  private static final int LAYOUT_ITEMMEMORY = 59;

  private static final int LAYOUT_ITEMPROTECTEDBROWSER = 60;

  private static final int LAYOUT_ITEMTHREAT = 61;

  private static final int LAYOUT_MAINMENU = 62;

  private static final int LAYOUT_NOTIFICATIONCONTROLITEM = 63;

  private static final int LAYOUT_NOTIFICATIONCONTROLS = 64;

  /**
   * Value 65 routes through (65 - 1) / 50 = 1 to the second dispatch method, like every id from 51
   * upward.
   */
  private static final int LAYOUT_SERVICEDIALOG = 65;

  /**
   * The highest id is 66; the sizes passed to the SparseIntArray and HashMap below are the number
   * of layouts, 58. A new layout would get 67, which (67 - 1) / 50 = 1 still
   * sends to the second method; an id of 101 or more would need a third method and a "case 2" in
   * getDataBinder.
   */
  private static final int LAYOUT_TOOLBAR = 66;

  /**
   * Keyed by R.layout resource id, valued by the small internal id above. The capacity 58 matches
   * the entry count, so the array does not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs a layout id with its internal id. A layout left out here reads back as 0, so
    // getDataBinder returns null for it even if a dispatch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.activity_application_blocked, LAYOUT_ACTIVITYAPPLICATIONBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.activity_realtime_protection, LAYOUT_ACTIVITYREALTIMEPROTECTION);
    // Put order does not matter: SparseIntArray keeps its keys sorted whatever order they arrive
    // in, and get finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.db_update_progress_dialog, LAYOUT_DBUPDATEPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.dialog_default, LAYOUT_DIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.enter_code_dialog, LAYOUT_ENTERCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antitheft_change_password, LAYOUT_FRAGMENTANTITHEFTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antitheft_login, LAYOUT_FRAGMENTANTITHEFTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antitheft_main, LAYOUT_FRAGMENTANTITHEFTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antitheft_password, LAYOUT_FRAGMENTANTITHEFTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antitheft_profile, LAYOUT_FRAGMENTANTITHEFTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antitheft_register, LAYOUT_FRAGMENTANTITHEFTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antitheft_start, LAYOUT_FRAGMENTANTITHEFTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antivirus_removal, LAYOUT_FRAGMENTANTIVIRUSREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antivirus_result, LAYOUT_FRAGMENTANTIVIRUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antivirus_scanner_progress, LAYOUT_FRAGMENTANTIVIRUSSCANNERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antivirus_settings, LAYOUT_FRAGMENTANTIVIRUSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_antivirus_start, LAYOUT_FRAGMENTANTIVIRUSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_battery_progress, LAYOUT_FRAGMENTBATTERYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_battery_result, LAYOUT_FRAGMENTBATTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_battery_start, LAYOUT_FRAGMENTBATTERYSTART);
    // Two puts with the same key would not add a second entry; the later value would replace the
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_blacklist_add_types, LAYOUT_FRAGMENTBLACKLISTADDTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_blacklist_main, LAYOUT_FRAGMENTBLACKLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_main_lines, LAYOUT_FRAGMENTMAINLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_main_tiles, LAYOUT_FRAGMENTMAINTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_memory_progress, LAYOUT_FRAGMENTMEMORYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_memory_result, LAYOUT_FRAGMENTMEMORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_memory_start, LAYOUT_FRAGMENTMEMORYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_parental_lock_apps, LAYOUT_FRAGMENTPARENTALLOCKAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_parental_lock_change_password, LAYOUT_FRAGMENTPARENTALLOCKCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_parental_lock_main, LAYOUT_FRAGMENTPARENTALLOCKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_parental_lock_password, LAYOUT_FRAGMENTPARENTALLOCKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_parental_lock_web, LAYOUT_FRAGMENTPARENTALLOCKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_parental_own_list, LAYOUT_FRAGMENTPARENTALOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.fragment_webfilter_start, LAYOUT_FRAGMENTWEBFILTERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_antitheft_type, LAYOUT_ITEMANTITHEFTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_antivirus_settings_opt, LAYOUT_ITEMANTIVIRUSSETTINGSOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_app_to_block, LAYOUT_ITEMAPPTOBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_domain_to_block, LAYOUT_ITEMDOMAINTOBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_main_antitheft, LAYOUT_ITEMMAINANTITHEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_main_antivirus, LAYOUT_ITEMMAINANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_main_battery, LAYOUT_ITEMMAINBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_main_line, LAYOUT_ITEMMAINLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_main_mem_cleaner, LAYOUT_ITEMMAINMEMCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_main_parental_control, LAYOUT_ITEMMAINPARENTALCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_main_webfilter, LAYOUT_ITEMMAINWEBFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_memory, LAYOUT_ITEMMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_protected_browser, LAYOUT_ITEMPROTECTEDBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.item_threat, LAYOUT_ITEMTHREAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.main_menu, LAYOUT_MAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.notification_control_item, LAYOUT_NOTIFICATIONCONTROLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.notification_controls, LAYOUT_NOTIFICATIONCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.service_dialog, LAYOUT_SERVICEDIALOG);
    // This is the 58th put, which matches the capacity given when the array was created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvenia.security.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The layout id chooses the case and the tag has to
   * agree with it, so a view inflated from another layout is refused with IllegalArgumentException
   * instead of being bound by the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPLICATIONBLOCKED: {
        // equals is called on the string literal, not on tag, so a tag of another type, such as an
        // Integer, fails the match without a ClassCastException and reaches the throw below.
        if ("layout/activity_application_blocked_0".equals(tag)) {
          return new ActivityApplicationBlockedBindingImpl(component, view);
        }
        // The message is built by string concatenation, so whatever object the tag is appears
        // through its toString.
        throw new IllegalArgumentException("The tag for activity_application_blocked is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFO: {
        // Only this exact string passes; a tag that differs in any character, even just the number
        // after the last underscore, goes to the exception.
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALTIMEPROTECTION: {
        if ("layout/activity_realtime_protection_0".equals(tag)) {
          return new ActivityRealtimeProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realtime_protection is invalid. Received: " + tag);
      }
      case  LAYOUT_DBUPDATEPROGRESSDIALOG: {
        if ("layout/db_update_progress_dialog_0".equals(tag)) {
          return new DbUpdateProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_update_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEFAULT: {
        if ("layout/dialog_default_0".equals(tag)) {
          return new DialogDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ENTERCODEDIALOG: {
        if ("layout/enter_code_dialog_0".equals(tag)) {
          return new EnterCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_code_dialog is invalid. Received: " + tag);
      }
      // Each case ties together a constant, a tag string and a binding class that all name the
      // same layout. If the tag string named another layout, every view from this layout would
      // fail with the exception below.
      case  LAYOUT_FRAGMENTANTITHEFTCHANGEPASSWORD: {
        if ("layout/fragment_antitheft_change_password_0".equals(tag)) {
          return new FragmentAntitheftChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antitheft_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTITHEFTLOGIN: {
        if ("layout/fragment_antitheft_login_0".equals(tag)) {
          return new FragmentAntitheftLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antitheft_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTITHEFTMAIN: {
        if ("layout/fragment_antitheft_main_0".equals(tag)) {
          return new FragmentAntitheftMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antitheft_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTITHEFTPASSWORD: {
        if ("layout/fragment_antitheft_password_0".equals(tag)) {
          return new FragmentAntitheftPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antitheft_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTITHEFTPROFILE: {
        if ("layout/fragment_antitheft_profile_0".equals(tag)) {
          return new FragmentAntitheftProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antitheft_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTITHEFTREGISTER: {
        if ("layout/fragment_antitheft_register_0".equals(tag)) {
          return new FragmentAntitheftRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antitheft_register is invalid. Received: " + tag);
      }
      // The exception ends the call with no binding built, so a caller sees either a full binding,
      // null or this exception, never a partial result.
      case  LAYOUT_FRAGMENTANTITHEFTSTART: {
        if ("layout/fragment_antitheft_start_0".equals(tag)) {
          return new FragmentAntitheftStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antitheft_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTIVIRUSREMOVAL: {
        if ("layout/fragment_antivirus_removal_0".equals(tag)) {
          return new FragmentAntivirusRemovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antivirus_removal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTIVIRUSRESULT: {
        if ("layout/fragment_antivirus_result_0".equals(tag)) {
          return new FragmentAntivirusResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antivirus_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTIVIRUSSCANNERPROGRESS: {
        if ("layout/fragment_antivirus_scanner_progress_0".equals(tag)) {
          return new FragmentAntivirusScannerProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antivirus_scanner_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTIVIRUSSETTINGS: {
        if ("layout/fragment_antivirus_settings_0".equals(tag)) {
          return new FragmentAntivirusSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antivirus_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTIVIRUSSTART: {
        if ("layout/fragment_antivirus_start_0".equals(tag)) {
          return new FragmentAntivirusStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antivirus_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYPROGRESS: {
        if ("layout/fragment_battery_progress_0".equals(tag)) {
          return new FragmentBatteryProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYRESULT: {
        if ("layout/fragment_battery_result_0".equals(tag)) {
          return new FragmentBatteryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYSTART: {
        if ("layout/fragment_battery_start_0".equals(tag)) {
          return new FragmentBatteryStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_start is invalid. Received: " + tag);
      }
      // Cases need not be contiguous: after the case for 25 the next is 28, and a call with 26 or
      // 27 would leave the switch without matching.
      case  LAYOUT_FRAGMENTBLACKLISTADDTYPES: {
        if ("layout/fragment_blacklist_add_types_0".equals(tag)) {
          return new FragmentBlacklistAddTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blacklist_add_types is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLACKLISTMAIN: {
        if ("layout/fragment_blacklist_main_0".equals(tag)) {
          return new FragmentBlacklistMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blacklist_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSE: {
        if ("layout/fragment_license_0".equals(tag)) {
          return new FragmentLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINLINES: {
        if ("layout/fragment_main_lines_0".equals(tag)) {
          return new FragmentMainLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_lines is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTILES: {
        if ("layout/fragment_main_tiles_0".equals(tag)) {
          return new FragmentMainTilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tiles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMORYPROGRESS: {
        if ("layout/fragment_memory_progress_0".equals(tag)) {
          return new FragmentMemoryProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_memory_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMORYRESULT: {
        if ("layout/fragment_memory_result_0".equals(tag)) {
          return new FragmentMemoryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_memory_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMORYSTART: {
        if ("layout/fragment_memory_start_0".equals(tag)) {
          return new FragmentMemoryStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_memory_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTALLOCKAPPS: {
        if ("layout/fragment_parental_lock_apps_0".equals(tag)) {
          return new FragmentParentalLockAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parental_lock_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTALLOCKCHANGEPASSWORD: {
        if ("layout/fragment_parental_lock_change_password_0".equals(tag)) {
          return new FragmentParentalLockChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parental_lock_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTALLOCKMAIN: {
        if ("layout/fragment_parental_lock_main_0".equals(tag)) {
          return new FragmentParentalLockMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parental_lock_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTALLOCKPASSWORD: {
        if ("layout/fragment_parental_lock_password_0".equals(tag)) {
          return new FragmentParentalLockPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parental_lock_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTALLOCKWEB: {
        if ("layout/fragment_parental_lock_web_0".equals(tag)) {
          return new FragmentParentalLockWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parental_lock_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTALOWNLIST: {
        if ("layout/fragment_parental_own_list_0".equals(tag)) {
          return new FragmentParentalOwnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parental_own_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // The tag strings all take the form "layout/" plus the layout name plus "_0";
      // InnerLayoutIdLookup holds the same strings as its keys.
      case  LAYOUT_FRAGMENTWEBFILTERSTART: {
        if ("layout/fragment_webfilter_start_0".equals(tag)) {
          return new FragmentWebfilterStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webfilter_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANTITHEFTTYPE: {
        if ("layout/item_antitheft_type_0".equals(tag)) {
          return new ItemAntitheftTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_antitheft_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANTIVIRUSSETTINGSOPT: {
        if ("layout/item_antivirus_settings_opt_0".equals(tag)) {
          return new ItemAntivirusSettingsOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_antivirus_settings_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPTOBLOCK: {
        if ("layout/item_app_to_block_0".equals(tag)) {
          return new ItemAppToBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_to_block is invalid. Received: " + tag);
      }
      // Last case of this method, for id 50, the top of the range that (id - 1) / 50 = 0 covers.
      case  LAYOUT_ITEMDOMAINTOBLOCK: {
        if ("layout/item_domain_to_block_0".equals(tag)) {
          return new ItemDomainToBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_domain_to_block is invalid. Received: " + tag);
      }
    }
    // Reached for ids in this method's range that have no case (2, 6, 26, 27 and 47 to 49);
    // getDataBinder passes this null straight back to its caller.
    return null;
  }

  /**
   * Works exactly like internalGetViewDataBinding0. A mismatched tag throws rather than returning
   * null, so a caller can tell a layout this mapper does not handle (null) from a view whose tag
   * does not fit its layout (exception).
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only calls this method when (id - 1) / 50 == 1, which covers 51 to 100. Only
    // 51 to 66, except 54, have cases; the rest fall through to null.
    switch(internalId) {
      // The case order inside a switch has no effect on matching; the cases simply follow the
      // order of the constant values.
      case  LAYOUT_ITEMMAINANTITHEFT: {
        if ("layout/item_main_antitheft_0".equals(tag)) {
          return new ItemMainAntitheftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_antitheft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINANTIVIRUS: {
        if ("layout/item_main_antivirus_0".equals(tag)) {
          return new ItemMainAntivirusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_antivirus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBATTERY: {
        if ("layout/item_main_battery_0".equals(tag)) {
          return new ItemMainBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINLINE: {
        if ("layout/item_main_line_0".equals(tag)) {
          return new ItemMainLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINMEMCLEANER: {
        if ("layout/item_main_mem_cleaner_0".equals(tag)) {
          return new ItemMainMemCleanerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_mem_cleaner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINPARENTALCONTROL: {
        if ("layout/item_main_parental_control_0".equals(tag)) {
          return new ItemMainParentalControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_parental_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINWEBFILTER: {
        if ("layout/item_main_webfilter_0".equals(tag)) {
          return new ItemMainWebfilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_webfilter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMORY: {
        if ("layout/item_memory_0".equals(tag)) {
          return new ItemMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROTECTEDBROWSER: {
        if ("layout/item_protected_browser_0".equals(tag)) {
          return new ItemProtectedBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_protected_browser is invalid. Received: " + tag);
      }
      // As in every case, a tag that fits no layout at all throws here as well, because the check
      // compares against this case's single expected string.
      case  LAYOUT_ITEMTHREAT: {
        if ("layout/item_threat_0".equals(tag)) {
          return new ItemThreatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_threat is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMENU: {
        if ("layout/main_menu_0".equals(tag)) {
          return new MainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCONTROLITEM: {
        if ("layout/notification_control_item_0".equals(tag)) {
          return new NotificationControlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_control_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCONTROLS: {
        if ("layout/notification_controls_0".equals(tag)) {
          return new NotificationControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEDIALOG: {
        if ("layout/service_dialog_0".equals(tag)) {
          return new ServiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_dialog is invalid. Received: " + tag);
      }
      // 66 is the highest id: (66 - 1) / 50 = 1 routes it here, and the tag must be exactly
      // "layout/toolbar_0" for ToolbarBindingImpl to be built.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Reached for any id from 51 to 100 without a case, which means 54 and 67 to 100; none of
    // those is stored in the lookup.
    return null;
  }

  /**
   * Example: for the toolbar layout, the lookup gives 66, the tag is checked for null, (66 - 1) /
   * 50 = 1 selects internalGetViewDataBinding1, and the toolbar case returns a new
   * ToolbarBindingImpl if the tag is "layout/toolbar_0". A new binding object is created on every
   * call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layoutId it does not hold, and the next test turns that
    // into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored id is at least 1, so this test separates a hit from the 0 that a miss returns.
    if(localizedLayoutId > 0) {
      // view must be non-null here; calling getTag on a null view throws NullPointerException
      // before any check in this method.
      final Object tag = view.getTag();
      // Checking for null before dispatch means an untagged view fails with this RuntimeException,
      // not with the per-layout IllegalArgumentException, whose message would only say "Received:
      // null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across methods in groups of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 give 0: for 50, (50 - 1) / 50 = 49 / 50 = 0, and for 1, 0 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give 1. Ids above 66 are never stored, so in practice only 51 to 66 arrive
        // here.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when the quotient is neither 0 nor 1, which no
    // stored id produces; neither path throws.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. Apart from the tag check it does
   * nothing with the views, and it gives null for every layout, known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so the views[0] read below always has an
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same message as the single-view path, so a caller cannot tell from the text which
        // overload threw it.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag; no case here
    // builds a binding.
    return null;
  }

  /**
   * Maps a tag string back to its layout id, returning 0 for no match. Example: "layout/toolbar_0"
   * returns the toolbar layout id, while "layout/toolbar_1" or "toolbar" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and simply find nothing; returning early gives the same
    // 0 without touching InnerLayoutIdLookup, so its static block does not run on this path.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // filled the first time a non-null tag arrives, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 here
    // before the conditional unboxes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId, or null for any number outside 0 to 4, since
   * SparseArray.get gives null for a missing key. Example: 3 returns "icon" and 5 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Using sKeys here runs InnerBrLookup's static block the first time this method is called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding a new mapper instance. The capacity of 1 matches the
   * single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this dependency's simple name is also
    // DataBinderMapperImpl, the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the name table for convertBrIdToString in its own holder class, so the table is built
   * only when that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 5 matches the five keys 0 to 4 put below, so the array does not grow while it
     * is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 holds "_all", and keys 1 to 4 hold the other names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "descr");
      sKeys.put(3, "icon");
      sKeys.put(4, "title");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId. The static holder class keeps this map separate from
   * the outer class's static block. It has one entry per layout, 58 in all, and each key follows
   * the "layout/<name>_0" form checked in the dispatch methods.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 58 up to 64 buckets. With the default load factor
     * of 0.75 that gives a threshold of 48, so the table is resized once while the 58 entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Keys here must match the tag strings in the dispatch methods character for character. The
      // two paths share no table, so a wrong key here would make getLayoutId return 0 for that
      // layout while getDataBinder still builds its binding.
      sKeys.put("layout/activity_application_blocked_0", com.zalvenia.security.R.layout.activity_application_blocked);
      sKeys.put("layout/activity_info_0", com.zalvenia.security.R.layout.activity_info);
      sKeys.put("layout/activity_main_0", com.zalvenia.security.R.layout.activity_main);
      sKeys.put("layout/activity_realtime_protection_0", com.zalvenia.security.R.layout.activity_realtime_protection);
      sKeys.put("layout/db_update_progress_dialog_0", com.zalvenia.security.R.layout.db_update_progress_dialog);
      sKeys.put("layout/dialog_default_0", com.zalvenia.security.R.layout.dialog_default);
      sKeys.put("layout/dialog_progress_0", com.zalvenia.security.R.layout.dialog_progress);
      sKeys.put("layout/enter_code_dialog_0", com.zalvenia.security.R.layout.enter_code_dialog);
      sKeys.put("layout/fragment_antitheft_change_password_0", com.zalvenia.security.R.layout.fragment_antitheft_change_password);
      sKeys.put("layout/fragment_antitheft_login_0", com.zalvenia.security.R.layout.fragment_antitheft_login);
      sKeys.put("layout/fragment_antitheft_main_0", com.zalvenia.security.R.layout.fragment_antitheft_main);
      sKeys.put("layout/fragment_antitheft_password_0", com.zalvenia.security.R.layout.fragment_antitheft_password);
      sKeys.put("layout/fragment_antitheft_profile_0", com.zalvenia.security.R.layout.fragment_antitheft_profile);
      sKeys.put("layout/fragment_antitheft_register_0", com.zalvenia.security.R.layout.fragment_antitheft_register);
      sKeys.put("layout/fragment_antitheft_start_0", com.zalvenia.security.R.layout.fragment_antitheft_start);
      sKeys.put("layout/fragment_antivirus_removal_0", com.zalvenia.security.R.layout.fragment_antivirus_removal);
      sKeys.put("layout/fragment_antivirus_result_0", com.zalvenia.security.R.layout.fragment_antivirus_result);
      sKeys.put("layout/fragment_antivirus_scanner_progress_0", com.zalvenia.security.R.layout.fragment_antivirus_scanner_progress);
      sKeys.put("layout/fragment_antivirus_settings_0", com.zalvenia.security.R.layout.fragment_antivirus_settings);
      sKeys.put("layout/fragment_antivirus_start_0", com.zalvenia.security.R.layout.fragment_antivirus_start);
      sKeys.put("layout/fragment_battery_progress_0", com.zalvenia.security.R.layout.fragment_battery_progress);
      sKeys.put("layout/fragment_battery_result_0", com.zalvenia.security.R.layout.fragment_battery_result);
      sKeys.put("layout/fragment_battery_start_0", com.zalvenia.security.R.layout.fragment_battery_start);
      sKeys.put("layout/fragment_blacklist_add_types_0", com.zalvenia.security.R.layout.fragment_blacklist_add_types);
      sKeys.put("layout/fragment_blacklist_main_0", com.zalvenia.security.R.layout.fragment_blacklist_main);
      sKeys.put("layout/fragment_license_0", com.zalvenia.security.R.layout.fragment_license);
      sKeys.put("layout/fragment_main_lines_0", com.zalvenia.security.R.layout.fragment_main_lines);
      sKeys.put("layout/fragment_main_tiles_0", com.zalvenia.security.R.layout.fragment_main_tiles);
      sKeys.put("layout/fragment_memory_progress_0", com.zalvenia.security.R.layout.fragment_memory_progress);
      sKeys.put("layout/fragment_memory_result_0", com.zalvenia.security.R.layout.fragment_memory_result);
      sKeys.put("layout/fragment_memory_start_0", com.zalvenia.security.R.layout.fragment_memory_start);
      sKeys.put("layout/fragment_parental_lock_apps_0", com.zalvenia.security.R.layout.fragment_parental_lock_apps);
      sKeys.put("layout/fragment_parental_lock_change_password_0", com.zalvenia.security.R.layout.fragment_parental_lock_change_password);
      sKeys.put("layout/fragment_parental_lock_main_0", com.zalvenia.security.R.layout.fragment_parental_lock_main);
      sKeys.put("layout/fragment_parental_lock_password_0", com.zalvenia.security.R.layout.fragment_parental_lock_password);
      sKeys.put("layout/fragment_parental_lock_web_0", com.zalvenia.security.R.layout.fragment_parental_lock_web);
      sKeys.put("layout/fragment_parental_own_list_0", com.zalvenia.security.R.layout.fragment_parental_own_list);
      sKeys.put("layout/fragment_settings_0", com.zalvenia.security.R.layout.fragment_settings);
      sKeys.put("layout/fragment_webfilter_start_0", com.zalvenia.security.R.layout.fragment_webfilter_start);
      sKeys.put("layout/item_antitheft_type_0", com.zalvenia.security.R.layout.item_antitheft_type);
      sKeys.put("layout/item_antivirus_settings_opt_0", com.zalvenia.security.R.layout.item_antivirus_settings_opt);
      sKeys.put("layout/item_app_to_block_0", com.zalvenia.security.R.layout.item_app_to_block);
      sKeys.put("layout/item_domain_to_block_0", com.zalvenia.security.R.layout.item_domain_to_block);
      // The values are layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses, so the id
      // returned by getLayoutId can be passed to getDataBinder as its layoutId.
      sKeys.put("layout/item_main_antitheft_0", com.zalvenia.security.R.layout.item_main_antitheft);
      sKeys.put("layout/item_main_antivirus_0", com.zalvenia.security.R.layout.item_main_antivirus);
      sKeys.put("layout/item_main_battery_0", com.zalvenia.security.R.layout.item_main_battery);
      sKeys.put("layout/item_main_line_0", com.zalvenia.security.R.layout.item_main_line);
      sKeys.put("layout/item_main_mem_cleaner_0", com.zalvenia.security.R.layout.item_main_mem_cleaner);
      sKeys.put("layout/item_main_parental_control_0", com.zalvenia.security.R.layout.item_main_parental_control);
      sKeys.put("layout/item_main_webfilter_0", com.zalvenia.security.R.layout.item_main_webfilter);
      sKeys.put("layout/item_memory_0", com.zalvenia.security.R.layout.item_memory);
      sKeys.put("layout/item_protected_browser_0", com.zalvenia.security.R.layout.item_protected_browser);
      sKeys.put("layout/item_threat_0", com.zalvenia.security.R.layout.item_threat);
      sKeys.put("layout/main_menu_0", com.zalvenia.security.R.layout.main_menu);
      sKeys.put("layout/notification_control_item_0", com.zalvenia.security.R.layout.notification_control_item);
      sKeys.put("layout/notification_controls_0", com.zalvenia.security.R.layout.notification_controls);
      sKeys.put("layout/service_dialog_0", com.zalvenia.security.R.layout.service_dialog);
      // All 58 keys are distinct, so each put adds one entry; a repeated key would replace the
      // earlier value and leave fewer than 58 entries.
      sKeys.put("layout/toolbar_0", com.zalvenia.security.R.layout.toolbar);
    }
  }
}
