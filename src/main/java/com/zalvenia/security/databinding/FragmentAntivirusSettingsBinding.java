/*
 * Holds direct references to the views of the fragment_antivirus_settings layout: a content
 * container, seven ToggleButtons named day0 to day6, a time Button, a LinearLayout exposed as
 * root, and three nested bindings of item_antivirus_settings_opt. The protected constructor
 * assigns every field once and registers each nested binding as contained, so a concrete subclass
 * can drive the three rows together with its own views. The static inflate and bind overloads
 * default the component to DataBindingUtil.getDefaultComponent() and pass
 * R.layout.fragment_antivirus_settings to ViewDataBinding, which returns that subclass.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentAntivirusSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ToggleButton day0;

  @NonNull
  public final ToggleButton day1;

  @NonNull
  public final ToggleButton day2;

  @NonNull
  public final ToggleButton day3;

  @NonNull
  public final ToggleButton day4;

  @NonNull
  public final ToggleButton day5;

  @NonNull
  public final ToggleButton day6;

  @NonNull
  public final ItemAntivirusSettingsOptBinding onInstall;

  @NonNull
  public final ItemAntivirusSettingsOptBinding realtime;

  /**
   * This is an inner LinearLayout from the layout, not the view returned by getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ItemAntivirusSettingsOptBinding schedule;

  @NonNull
  public final Button time;

  /**
   * The subclass passes views and nested bindings in this fixed order; _localFieldCount must count
   * the observable slots the subclass uses, which here are the three nested bindings.
   */
  protected FragmentAntivirusSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ToggleButton day0, ToggleButton day1,
      ToggleButton day2, ToggleButton day3, ToggleButton day4, ToggleButton day5, ToggleButton day6,
      ItemAntivirusSettingsOptBinding onInstall, ItemAntivirusSettingsOptBinding realtime,
      LinearLayout root, ItemAntivirusSettingsOptBinding schedule, Button time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.day0 = day0;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.onInstall = onInstall;
    // Registers the nested binding as belonging to this one, so its rebind requests go through
    // this parent; the same call follows realtime and schedule, but not the plain views.
    setContainedBinding(this.onInstall);
    this.realtime = realtime;
    setContainedBinding(this.realtime);
    this.root = root;
    this.schedule = schedule;
    setContainedBinding(this.schedule);
    this.time = time;
  }

  /**
   * The inflated view takes root's layout params; with attachToRoot false the caller must add it
   * to a parent.
   */
  @NonNull
  public static FragmentAntivirusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusSettingsBinding>inflateInternal(inflater, R.layout.fragment_antivirus_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned hierarchy is detached.
    return ViewDataBinding.<FragmentAntivirusSettingsBinding>inflateInternal(inflater, R.layout.fragment_antivirus_settings, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_antivirus_settings hierarchy, and the result
   * is cast to this type.
   */
  public static FragmentAntivirusSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAntivirusSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAntivirusSettingsBinding)bind(component, view, R.layout.fragment_antivirus_settings);
  }
}
