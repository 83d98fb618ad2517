/*
 * Typed access to the Toolbar root of R.layout.toolbar and its two ImageViews, plus static helpers
 * to inflate the layout or wrap an existing view. Every inflate overload ends in inflateInternal
 * with this layout id and every bind overload in the library's bind for it. Since the Toolbar is
 * the root, getRoot() and the toolbar field return the same view.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Views of R.layout.toolbar. The root is the Toolbar itself, so toolbar is the root view; burger
 * opens the left menu and logo leads home.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView burger;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the root itself as toolbar along with the two images.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView burger, ImageView logo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.burger = burger;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the Toolbar itself; root then only provides
    // layout params.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the Toolbar's layout_ attributes are dropped.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a Toolbar inflated from this layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
