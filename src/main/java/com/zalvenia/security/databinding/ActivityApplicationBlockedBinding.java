/*
 * Abstract binding for the blocked-app screen. The concrete subclass fills its three final view
 * fields once, in the constructor. The static inflate and bind methods pass layout creation to
 * ViewDataBinding, which finds the implementation through the data binding mapper.
 * AppBlockedActivity gets its instance from DataBindingUtil.setContentView instead, and then
 * writes the label and icon straight into these fields.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for activity_application_blocked, exposing the blocked app's icon and label and
 * the button that leaves the screen.
 */
public abstract class ActivityApplicationBlockedBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0, since the layout binds
   * no variables.
   */
  protected ActivityApplicationBlockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button close, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated views are added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityApplicationBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicationBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_application_blocked and binds the result; root may be
    // null.
    return ViewDataBinding.<ActivityApplicationBlockedBinding>inflateInternal(inflater, R.layout.activity_application_blocked, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, leaving the views detached until
   * the caller adds them.
   */
  @NonNull
  public static ActivityApplicationBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicationBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicationBlockedBinding>inflateInternal(inflater, R.layout.activity_application_blocked, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityApplicationBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_application_blocked. The result is cast to this type.
    return (ActivityApplicationBlockedBinding)bind(component, view, R.layout.activity_application_blocked);
  }
}
