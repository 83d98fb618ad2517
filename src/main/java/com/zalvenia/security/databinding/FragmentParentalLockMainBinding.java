/*
 * Gives typed access to the two buttons of the parental lock main screen, either by inflating
 * R.layout.fragment_parental_lock_main or by binding a view already inflated from it. Overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated ones.
 * Those go through ViewDataBinding, so the generated subclass supplies both buttons to the
 * constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for fragment_parental_lock_main, exposing the two entries of the parental lock:
 * blocking apps and blocking websites.
 */
public abstract class FragmentParentalLockMainBinding extends ViewDataBinding {
  @NonNull
  public final Button blockApps;

  @NonNull
  public final Button blockWeb;

  /**
   * Both parameters are Buttons, so the subclass must keep the order blockApps then blockWeb.
   * Swapped arguments would compile and exchange the fields.
   */
  protected FragmentParentalLockMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button blockApps, Button blockWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockApps = blockApps;
    this.blockWeb = blockWeb;
  }

  @NonNull
  public static FragmentParentalLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentParentalLockMainBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalLockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, with no parent
    // layout parameters.
    return ViewDataBinding.<FragmentParentalLockMainBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_main, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, like the inflate overloads.
   */
  public static FragmentParentalLockMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalLockMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_parental_lock_main. The result is cast to this type.
    return (FragmentParentalLockMainBinding)bind(component, view, R.layout.fragment_parental_lock_main);
  }
}
