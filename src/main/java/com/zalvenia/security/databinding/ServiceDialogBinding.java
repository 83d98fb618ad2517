/*
 * Holds typed references to the icon, message and two buttons of R.layout.service_dialog, and
 * offers static helpers that inflate that layout or wrap a view already inflated from it. The
 * inflate overloads funnel into inflateInternal with this layout id, and the bind overloads funnel
 * into the library's bind. Callers reach the views only through these fields after inflation.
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
 * Views of the notice that asks for the accessibility service or usage access: the module icon,
 * the explanation and the two buttons.
 */
public abstract class ServiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ImageView warningModule;

  @NonNull
  public final TextView warningString;

  /**
   * Called by the concrete subclass with views already located by id.
   */
  protected ServiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button okBtn, ImageView warningModule, TextView warningString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.warningModule = warningModule;
    this.warningString = warningString;
  }

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ServiceDialogBinding>inflateInternal(inflater, R.layout.service_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root and its layout_
    // attributes are dropped.
    return ViewDataBinding.<ServiceDialogBinding>inflateInternal(inflater, R.layout.service_dialog, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of an inflated service_dialog.
   */
  public static ServiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout id.
    return (ServiceDialogBinding)bind(component, view, R.layout.service_dialog);
  }
}
