/*
 * Gives typed access to the name and delete views of an item_domain_to_block row. It builds the
 * binding either by inflating the layout or by binding an existing row view. Each plain overload
 * fetches DataBindingUtil's default component and forwards it to a deprecated overload that takes
 * it as Object. Those call ViewDataBinding's inflateInternal or bind with the layout id, and the
 * subclass maps the views into the two final fields.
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

/**
 * Binding for one row of the own blocked-domain list: the domain name and its delete
 * button.
 */
public abstract class ItemDomainToBlockBinding extends ViewDataBinding {
  /**
   * The row's delete control, held as an ImageView.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  /**
   * Both fields are final and set only here, so they refer to this row's views for the binding's
   * whole life.
   */
  protected ItemDomainToBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
  }

  @NonNull
  public static ItemDomainToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the row's root layout params resolve against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDomainToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDomainToBlockBinding>inflateInternal(inflater, R.layout.item_domain_to_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDomainToBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDomainToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the row detached.
    return ViewDataBinding.<ItemDomainToBlockBinding>inflateInternal(inflater, R.layout.item_domain_to_block, null, false, component);
  }

  public static ItemDomainToBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDomainToBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_domain_to_block. The result is cast to this type.
    return (ItemDomainToBlockBinding)bind(component, view, R.layout.item_domain_to_block);
  }
}
