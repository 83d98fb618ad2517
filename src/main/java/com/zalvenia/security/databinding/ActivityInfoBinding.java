/*
 * Holds typed references to the views of activity_info: the text view and the nested binding of
 * the included toolbar. The static inflate and bind overloads either fill in DataBindingUtil's
 * default component or pass the activity_info layout id to ViewDataBinding, which produces the
 * concrete binding.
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

import com.zalvenia.security.R;

/**
 * Views of activity_info: the toolbar (binding of the included layout) and the text shown in the
 * scroll view.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // run through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_info, since the result is cast to this
    // type.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
