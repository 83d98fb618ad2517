/*
 * Gives callers typed access to the views of the battery start screen, either by inflating
 * R.layout.fragment_battery_start or by wrapping a view already inflated from it. Every overload
 * without a component adds DataBindingUtil's default component and forwards to a deprecated
 * overload. Those overloads call ViewDataBinding, which creates the generated subclass that fills
 * the fields.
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
 * Holds typed references to the two views of R.layout.fragment_battery_start. The layout declares
 * no variables.
 */
public abstract class FragmentBatteryStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastOptimize;

  @NonNull
  public final Button start;

  /**
   * Only the generated subclass calls this, with views it has already looked up, so the two final
   * fields are set once here. The local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentBatteryStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastOptimize, Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastOptimize = lastOptimize;
    this.start = start;
  }

  @NonNull
  public static FragmentBatteryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBatteryStartBinding>inflateInternal(inflater, R.layout.fragment_battery_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group
    // and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentBatteryStartBinding>inflateInternal(inflater, R.layout.fragment_battery_start, null, false, component);
  }

  @NonNull
  public static FragmentBatteryStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_battery_start for this binding to match it.
    return (FragmentBatteryStartBinding)bind(component, view, R.layout.fragment_battery_start);
  }
}
