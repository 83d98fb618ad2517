/*
 * Gives typed access to the three buttons of fragment_blacklist_add_types, either by inflating
 * that layout or by binding to a view already inflated from it. The shorter inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated forms. Those forms call
 * ViewDataBinding with this layout's id. A subclass supplies the button views through the
 * protected constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Views of fragment_blacklist_add_types: the three ways to add a blacklist entry.
 */
public abstract class FragmentBlacklistAddTypesBinding extends ViewDataBinding {
  @NonNull
  public final Button addCallLog;

  @NonNull
  public final Button addContacts;

  @NonNull
  public final Button create;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each button is stored in the order
   * given.
   */
  protected FragmentBlacklistAddTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCallLog, Button addContacts, Button create) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCallLog = addCallLog;
    this.addContacts = addContacts;
    this.create = create;
  }

  @NonNull
  public static FragmentBlacklistAddTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlacklistAddTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // provides layout params.
    return ViewDataBinding.<FragmentBlacklistAddTypesBinding>inflateInternal(inflater, R.layout.fragment_blacklist_add_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlacklistAddTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlacklistAddTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are ignored, so the caller has to attach the
    // returned root view.
    return ViewDataBinding.<FragmentBlacklistAddTypesBinding>inflateInternal(inflater, R.layout.fragment_blacklist_add_types, null, false, component);
  }

  public static FragmentBlacklistAddTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlacklistAddTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from this layout, because the cast expects bind to return this binding
    // type.
    return (FragmentBlacklistAddTypesBinding)bind(component, view, R.layout.fragment_blacklist_add_types);
  }
}
