/*
 * Creates the binding for the item_main_mem_cleaner layout, either by inflating it or by attaching
 * to a view already inflated from it. It declares no view fields of its own, so callers reach the
 * layout only through what ViewDataBinding exposes, such as the root. Each overload forwards
 * R.layout.item_main_mem_cleaner to ViewDataBinding, and the concrete subclass does the mapping.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding of the memory cleaner home tile. Only its root is used, as the click target.
 */
public abstract class ItemMainMemCleanerBinding extends ViewDataBinding {
  /**
   * No view arguments, since the layout has no views with ids.
   */
  protected ItemMainMemCleanerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainMemCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMemCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainMemCleanerBinding>inflateInternal(inflater, R.layout.item_main_mem_cleaner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMemCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMemCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is not attached and its layout_ attributes are not applied.
    return ViewDataBinding.<ItemMainMemCleanerBinding>inflateInternal(inflater, R.layout.item_main_mem_cleaner, null, false, component);
  }

  public static ItemMainMemCleanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMemCleanerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_main_mem_cleaner; the layout id selects the binding
    // class.
    return (ItemMainMemCleanerBinding)bind(component, view, R.layout.item_main_mem_cleaner);
  }
}
