/*
 * Abstract binding for the battery progress view. Its two fields hold the percentage text and a
 * CircularProgressBar, and the Impl's constructor sets them once. The static inflate and bind
 * methods wrap ViewDataBinding.inflateInternal and bind with fragment_battery_progress. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent().
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brkckr.circularprogressbar.CircularProgressBar;
import com.zalvenia.security.R;

/**
 * Holds typed references to the two views of R.layout.fragment_battery_progress. The layout
 * declares no variables.
 */
public abstract class FragmentBatteryProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView percent;

  /**
   * The layout's element must be this CircularProgressBar type for the Impl's cast to succeed.
   */
  @NonNull
  public final CircularProgressBar progress;

  /**
   * The Impl passes percent and then progress, in this parameter order.
   */
  protected FragmentBatteryProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView percent, CircularProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percent = percent;
    this.progress = progress;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the views stay detached.
   */
  @NonNull
  public static FragmentBatteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatteryProgressBinding>inflateInternal(inflater, R.layout.fragment_battery_progress, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, as the component overload
   * below does.
   */
  @NonNull
  public static FragmentBatteryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatteryProgressBinding>inflateInternal(inflater, R.layout.fragment_battery_progress, null, false, component);
  }

  /**
   * The view must already be inflated; nothing new is created, only the existing views are bound.
   */
  @NonNull
  public static FragmentBatteryProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_battery_progress for this binding to match it.
    return (FragmentBatteryProgressBinding)bind(component, view, R.layout.fragment_battery_progress);
  }
}
