/*
 * Declares the three bindable variables of the item_main_line row (title, color, descr), read by
 * plain getters and written through abstract setters. The concrete subclass implements the setters
 * so that each write also marks the row for rebinding. The inflate and bind overloads all hand
 * R.layout.item_main_line to ViewDataBinding to create or attach the binding.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding of one row of the lines home screen. The row shows the variables title, color (the
 * module colour bar) and descr; it has no views with ids.
 */
public abstract class ItemMainLineBinding extends ViewDataBinding {
  /**
   * Null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * 0 until setColor is called.
   */
  @Bindable
  protected int mColor;

  /**
   * Null until setDescr is called.
   */
  @Bindable
  protected String mDescr;

  protected ItemMainLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can set its dirty bit and notify listeners; the getter below only
   * reads the field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setDescr(@Nullable String descr);

  @Nullable
  public String getDescr() {
    return mDescr;
  }

  @NonNull
  public static ItemMainLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass a component instead of the default one.
    return ViewDataBinding.<ItemMainLineBinding>inflateInternal(inflater, R.layout.item_main_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is left detached and its layout_ attributes are not applied.
    return ViewDataBinding.<ItemMainLineBinding>inflateInternal(inflater, R.layout.item_main_line, null, false, component);
  }

  public static ItemMainLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_main_line; the layout id picks the binding class built for it.
    return (ItemMainLineBinding)bind(component, view, R.layout.item_main_line);
  }
}
