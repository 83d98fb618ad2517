/*
 * Declares the title, message and OK button of dialog_default, plus static factories that inflate
 * that layout or bind an existing view of it. Each factory without a component fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that calls
 * inflateInternal, or the base bind, with the layout id. A concrete subclass passes the three
 * views to the protected constructor.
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
 * Views of the plain message dialog: title, message and the OK button.
 */
public abstract class DialogDefaultBinding extends ViewDataBinding {
  /**
   * The fields are final and non-null; the subclass sets each once from its mapped slots.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is message, ok, title; the subclass must pass its slots in that order.
   */
  protected DialogDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, Button ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  /**
   * With attachToRoot true, the view joins root. With false, root only provides layout parameters.
   */
  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach; the caller places the returned root.
   */
  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from dialog_default.
   */
  public static DialogDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind gets the layout id and component, and its result is cast to this type.
    return (DialogDefaultBinding)bind(component, view, R.layout.dialog_default);
  }
}
