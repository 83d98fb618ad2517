/*
 * Holds typed references to the four views of R.layout.item_main_webfilter and offers static ways
 * to inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * inflateInternal with this layout id, and both bind overloads end in the library's bind for the
 * same id. The four fields are set once in the constructor and never reassigned.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Views of the web filter home tile, with the toggle that switches the filter on and off.
 */
public abstract class ItemMainWebfilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final LinearLayout toggleContainer;

  /**
   * Subclasses pass in views already found in the inflated tree, and the count of observed local
   * fields goes straight to the base class.
   */
  protected ItemMainWebfilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, ToggleButton toggle, LinearLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static ItemMainWebfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainWebfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ItemMainWebfilterBinding>inflateInternal(inflater, R.layout.item_main_webfilter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainWebfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainWebfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the root element's layout_ attributes with nothing to resolve
    // against, so they are dropped.
    return ViewDataBinding.<ItemMainWebfilterBinding>inflateInternal(inflater, R.layout.item_main_webfilter, null, false, component);
  }

  public static ItemMainWebfilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainWebfilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_main_webfilter, since the cast assumes the
    // binding mapped to that layout.
    return (ItemMainWebfilterBinding)bind(component, view, R.layout.item_main_webfilter);
  }
}
