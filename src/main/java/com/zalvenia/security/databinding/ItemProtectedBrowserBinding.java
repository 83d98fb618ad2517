/*
 * Wraps one inflated item_protected_browser layout and exposes its three views through final
 * fields, so callers reach them without looking them up by id. An instance comes either from an
 * inflate overload, which builds the view tree from the layout resource, or from bind, which wraps
 * a tree already inflated from that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.WhiteTextView;

public abstract class ItemProtectedBrowserBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTextView browser;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView protection;

  /**
   * Only stores the views it receives; a subclass decides which resolved view fills each field.
   */
  protected ItemProtectedBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTextView browser, ImageView icon, TextView protection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browser = browser;
    this.icon = icon;
    this.protection = protection;
  }

  @NonNull
  public static ItemProtectedBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root can still be passed so the new view takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProtectedBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProtectedBrowserBinding>inflateInternal(inflater, R.layout.item_protected_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProtectedBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProtectedBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemProtectedBrowserBinding>inflateInternal(inflater, R.layout.item_protected_browser, null, false, component);
  }

  public static ItemProtectedBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProtectedBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProtectedBrowserBinding)bind(component, view, R.layout.item_protected_browser);
  }
}
