/*
 * Holds the fragment_main_lines layout: a root LinearLayout plus six nested ItemMainLineBinding
 * objects, one for each feature row. The constructor stores each nested binding and registers it
 * with setContainedBinding, which makes this binding its parent, so a rebind request from a child
 * goes to this binding. The static inflate overloads reach inflateInternal with
 * R.layout.fragment_main_lines. bind wraps an already inflated view. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentMainLinesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Each ItemMainLineBinding field is the binding of one included item_main_line, not a plain
   * view.
   */
  @NonNull
  public final ItemMainLineBinding mainAntitheft;

  @NonNull
  public final ItemMainLineBinding mainAntivirus;

  @NonNull
  public final ItemMainLineBinding mainBattery;

  @NonNull
  public final ItemMainLineBinding mainMemCleaner;

  @NonNull
  public final ItemMainLineBinding mainParentalControl;

  @NonNull
  public final ItemMainLineBinding mainWebfilter;

  /**
   * _localFieldCount is 6 from the concrete binding, one for each nested binding. The arguments
   * follow alphabetical field order.
   */
  protected FragmentMainLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ItemMainLineBinding mainAntitheft, ItemMainLineBinding mainAntivirus,
      ItemMainLineBinding mainBattery, ItemMainLineBinding mainMemCleaner,
      ItemMainLineBinding mainParentalControl, ItemMainLineBinding mainWebfilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainAntitheft = mainAntitheft;
    // Registering right after assignment ties the child to this binding before any rebind can be
    // requested on it.
    setContainedBinding(this.mainAntitheft);
    this.mainAntivirus = mainAntivirus;
    setContainedBinding(this.mainAntivirus);
    this.mainBattery = mainBattery;
    setContainedBinding(this.mainBattery);
    this.mainMemCleaner = mainMemCleaner;
    setContainedBinding(this.mainMemCleaner);
    this.mainParentalControl = mainParentalControl;
    setContainedBinding(this.mainParentalControl);
    this.mainWebfilter = mainWebfilter;
    setContainedBinding(this.mainWebfilter);
  }

  @NonNull
  public static FragmentMainLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<FragmentMainLinesBinding>inflateInternal(inflater, R.layout.fragment_main_lines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentMainLinesBinding>inflateInternal(inflater, R.layout.fragment_main_lines, null, false, component);
  }

  public static FragmentMainLinesBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_main_lines and casts the base result.
    return (FragmentMainLinesBinding)bind(component, view, R.layout.fragment_main_lines);
  }
}
