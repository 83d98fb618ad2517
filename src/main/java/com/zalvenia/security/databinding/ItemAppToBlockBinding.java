/*
 * Gives typed access to an item_app_to_block row and two ways to get it: inflate creates the
 * layout with its binding, and bind wraps a row view that already exists. Overloads without a
 * component fetch DataBindingUtil's default component and forward it to the deprecated ones. Those
 * take the component as Object and call ViewDataBinding's inflateInternal or bind with the layout
 * id. A subclass maps the views and hands them to the protected constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for one row of the app-blocking list: the app icon, its label and the blocking
 * checkbox. The root is the row's click target.
 */
public abstract class ItemAppToBlockBinding extends ViewDataBinding {
  /**
   * Filled from the row view with id checkbox.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the row implementation
   * passes 0.
   */
  protected ItemAppToBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ItemAppToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, but root still supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppToBlockBinding>inflateInternal(inflater, R.layout.item_app_to_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppToBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and the layout params on its root are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppToBlockBinding>inflateInternal(inflater, R.layout.item_app_to_block, null, false, component);
  }

  public static ItemAppToBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppToBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_app_to_block. The result is cast to this type.
    return (ItemAppToBlockBinding)bind(component, view, R.layout.item_app_to_block);
  }
}
