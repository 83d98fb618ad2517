/*
 * Abstract binding for the battery result screen: a done Button and a result TextView, assigned
 * once by the constructor and final afterwards. The static factories inflate or bind
 * fragment_battery_result through ViewDataBinding, which supplies the concrete subclass. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Holds typed references to the two views of R.layout.fragment_battery_result. The layout
 * declares no variables.
 */
public abstract class FragmentBatteryResultBinding extends ViewDataBinding {
  @NonNull
  public final Button done;

  @NonNull
  public final TextView result;

  /**
   * Subclasses pass views already found in the layout, in the order done, then result.
   */
  protected FragmentBatteryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button done, TextView result) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.result = result;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentBatteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatteryResultBinding>inflateInternal(inflater, R.layout.fragment_battery_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the views detached.
   */
  @NonNull
  public static FragmentBatteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatteryResultBinding>inflateInternal(inflater, R.layout.fragment_battery_result, null, false, component);
  }

  /**
   * Binds views that are already inflated, such as ones a fragment inflated itself.
   */
  @NonNull
  public static FragmentBatteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_battery_result for this binding to match it.
    return (FragmentBatteryResultBinding)bind(component, view, R.layout.fragment_battery_result);
  }
}
