/*
 * Wraps one inflated item_threat layout and exposes four of its views through final fields: a
 * Button, a CheckBox, a WhiteTextView and an ImageView. Instances come from an inflate overload,
 * which builds the tree from the layout resource, or from bind, which wraps a tree already
 * inflated from item_threat. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.WhiteTextView;

public abstract class ItemThreatBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final WhiteTextView name;

  @NonNull
  public final ImageView threatLevel;

  /**
   * Just assigns the views; the subclass must supply them in this parameter order.
   */
  protected ItemThreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox checkbox, WhiteTextView name, ImageView threatLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkbox = checkbox;
    this.name = name;
    this.threatLevel = threatLevel;
  }

  @NonNull
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreatBinding>inflateInternal(inflater, R.layout.item_threat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemThreatBinding>inflateInternal(inflater, R.layout.item_threat, null, false, component);
  }

  public static ItemThreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_threat.
    return (ItemThreatBinding)bind(component, view, R.layout.item_threat);
  }
}
