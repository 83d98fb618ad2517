/*
 * Gives typed access to the image, name and toggle container of the item_main_parental_control
 * layout. The binding is made either by inflating the layout or by attaching to a view already
 * inflated from it. Each overload hands R.layout.item_main_parental_control to ViewDataBinding,
 * and the concrete subclass supplies the three views in slot order.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Views of the parental control home tile; the image and name are tinted by the licence state and
 * the toggle container is shown only with an active licence.
 */
public abstract class ItemMainParentalControlBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from mapped slot 1.
   */
  @NonNull
  public final ImageView image;

  /**
   * Assigned once by the constructor from mapped slot 2.
   */
  @NonNull
  public final TextView name;

  /**
   * Assigned once by the constructor from mapped slot 3; it is a LinearLayout, so it can be shown
   * or hidden as a group.
   */
  @NonNull
  public final LinearLayout toggleContainer;

  /**
   * The view parameters follow slot order 1 to 3, so the subclass passes bindings[1], [2] and [3]
   * in turn.
   */
  protected ItemMainParentalControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView name, LinearLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static ItemMainParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainParentalControlBinding>inflateInternal(inflater, R.layout.item_main_parental_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root detached and skips its layout_ attributes.
    return ViewDataBinding.<ItemMainParentalControlBinding>inflateInternal(inflater, R.layout.item_main_parental_control, null, false, component);
  }

  public static ItemMainParentalControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainParentalControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_main_parental_control; the layout id picks the binding
    // class.
    return (ItemMainParentalControlBinding)bind(component, view, R.layout.item_main_parental_control);
  }
}
