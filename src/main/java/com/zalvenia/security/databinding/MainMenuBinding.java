/*
 * Holds eighteen views of the main_menu layout in final fields: seven LinearLayouts, six
 * TextViews, two FrameLayouts, two ImageViews and one WhiteTextView. The abstract class fixes this
 * field set, while a subclass resolves the views and feeds them to the protected constructor.
 * Callers create an instance through the inflate overloads or wrap an already inflated main_menu
 * tree with bind. Every overload that lacks a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.WhiteTextView;

public abstract class MainMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout aboutPanel;

  @NonNull
  public final TextView ddAppVersion;

  @NonNull
  public final WhiteTextView ddProgramVersion;

  @NonNull
  public final LinearLayout license;

  @NonNull
  public final ImageView licenseKeyIcon;

  @NonNull
  public final TextView licenseStatus;

  @NonNull
  public final TextView licenseUrl;

  @NonNull
  public final FrameLayout linePimp;

  @NonNull
  public final ImageView mainDdAbout;

  @NonNull
  public final FrameLayout menu;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final TextView specialPermissions;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final TextView zalveniaUrl;

  /**
   * Arguments must come in this alphabetical order; with seven LinearLayout and six TextView
   * parameters, a swapped pair still compiles and puts a view in the wrong field.
   */
  protected MainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about, LinearLayout aboutPanel, TextView ddAppVersion,
      WhiteTextView ddProgramVersion, LinearLayout license, ImageView licenseKeyIcon,
      TextView licenseStatus, TextView licenseUrl, FrameLayout linePimp, ImageView mainDdAbout,
      FrameLayout menu, LinearLayout menuContent, TextView privacyPolicy, LinearLayout rate,
      LinearLayout settings, TextView specialPermissions, LinearLayout update, TextView zalveniaUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutPanel = aboutPanel;
    this.ddAppVersion = ddAppVersion;
    this.ddProgramVersion = ddProgramVersion;
    this.license = license;
    this.licenseKeyIcon = licenseKeyIcon;
    this.licenseStatus = licenseStatus;
    this.licenseUrl = licenseUrl;
    this.linePimp = linePimp;
    this.mainDdAbout = mainDdAbout;
    this.menu = menu;
    this.menuContent = menuContent;
    this.privacyPolicy = privacyPolicy;
    this.rate = rate;
    this.settings = settings;
    this.specialPermissions = specialPermissions;
    this.update = update;
    this.zalveniaUrl = zalveniaUrl;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; attachToRoot decides whether the inflated menu is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMenuBinding>inflateInternal(inflater, R.layout.main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root to a view hierarchy.
    return ViewDataBinding.<MainMenuBinding>inflateInternal(inflater, R.layout.main_menu, null, false, component);
  }

  public static MainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree already inflated from main_menu; the cast assumes that
    // layout.
    return (MainMenuBinding)bind(component, view, R.layout.main_menu);
  }
}
