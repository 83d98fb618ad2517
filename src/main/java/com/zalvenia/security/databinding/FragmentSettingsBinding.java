/*
 * Abstract binding for the fragment_settings layout that exposes seventeen of its views (seven
 * toggles, two spinners, two checkboxes and six linear layouts) as public final references
 * assigned once in the constructor. Callers get an instance through inflate or bind. Every
 * overload ends at the same layout id; the short forms pass DataBindingUtil's default component,
 * and the forms that take a component are deprecated.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLines;

  @NonNull
  public final CheckBox cbTiles;

  @NonNull
  public final LinearLayout languageGroup;

  @NonNull
  public final LinearLayout languages;

  @NonNull
  public final LinearLayout linesLl;

  @NonNull
  public final LinearLayout rowStartScreen;

  @NonNull
  public final LinearLayout rowStatusBarIcon;

  @NonNull
  public final ToggleButton settingAvAutopilot;

  @NonNull
  public final ToggleButton settingGaEnabled;

  @NonNull
  public final Spinner settingLanguage;

  @NonNull
  public final ToggleButton settingNotifPush;

  @NonNull
  public final ToggleButton settingShowStatusbar;

  @NonNull
  public final ToggleButton settingShowZalveniaIcon;

  @NonNull
  public final ToggleButton settingUpdateAutoupdates;

  @NonNull
  public final ToggleButton settingUpdateViaMobile;

  @NonNull
  public final Spinner startScreen;

  @NonNull
  public final LinearLayout tilesLl;

  /**
   * Parameters mirror the alphabetical field order, so a subclass must pass all seventeen views in
   * exactly this sequence; swapping two ToggleButtons or the two Spinners would still compile but
   * wire each field to the wrong view.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLines, CheckBox cbTiles, LinearLayout languageGroup, LinearLayout languages,
      LinearLayout linesLl, LinearLayout rowStartScreen, LinearLayout rowStatusBarIcon,
      ToggleButton settingAvAutopilot, ToggleButton settingGaEnabled, Spinner settingLanguage,
      ToggleButton settingNotifPush, ToggleButton settingShowStatusbar,
      ToggleButton settingShowZalveniaIcon, ToggleButton settingUpdateAutoupdates,
      ToggleButton settingUpdateViaMobile, Spinner startScreen, LinearLayout tilesLl) {
    // The parent is built first, so these fields are still null while the parent constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLines = cbLines;
    this.cbTiles = cbTiles;
    this.languageGroup = languageGroup;
    this.languages = languages;
    this.linesLl = linesLl;
    this.rowStartScreen = rowStartScreen;
    this.rowStatusBarIcon = rowStatusBarIcon;
    this.settingAvAutopilot = settingAvAutopilot;
    this.settingGaEnabled = settingGaEnabled;
    this.settingLanguage = settingLanguage;
    this.settingNotifPush = settingNotifPush;
    this.settingShowStatusbar = settingShowStatusbar;
    this.settingShowZalveniaIcon = settingShowZalveniaIcon;
    this.settingUpdateAutoupdates = settingUpdateAutoupdates;
    this.settingUpdateViaMobile = settingUpdateViaMobile;
    this.startScreen = startScreen;
    this.tilesLl = tilesLl;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the container only supplies layout parameters, and the inflated view
    // is not added to it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
