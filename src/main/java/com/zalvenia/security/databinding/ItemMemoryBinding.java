/*
 * Exposes the checkbox, icon, name and size views of an item_memory row as final fields. It offers
 * inflate, which creates the row, and bind, which wraps a row that is already inflated. The plain
 * overloads supply DataBindingUtil's default component and forward it to deprecated overloads that
 * take it as Object. Those pass R.layout.item_memory to ViewDataBinding's inflateInternal or bind.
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
 * Holds typed references to the four views of one R.layout.item_memory row. The layout declares
 * no variables; MemoryAdapter sets every view from Java.
 */
public abstract class ItemMemoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Shares its type with name, so only the constructor's argument order keeps the two apart.
   */
  @NonNull
  public final TextView size;

  /**
   * A subclass must pass checkbox, icon, name, size in this order; swapping name and size still
   * compiles and casts.
   */
  protected ItemMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView icon, TextView name, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.icon = icon;
    this.name = name;
    this.size = size;
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added, but root still supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemoryBinding>inflateInternal(inflater, R.layout.item_memory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is built detached.
    return ViewDataBinding.<ItemMemoryBinding>inflateInternal(inflater, R.layout.item_memory, null, false, component);
  }

  @NonNull
  public static ItemMemoryBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be an inflated item_memory root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_memory for this binding to match it.
    return (ItemMemoryBinding)bind(component, view, R.layout.item_memory);
  }
}
