/*
 * Abstract binding for the fragment_parental_own_list layout that exposes its domain input field,
 * add button and recycler as public final references set once in the constructor. The inflate and
 * bind overloads all resolve to that same layout id; the short forms supply DataBindingUtil's
 * default component, and the forms that take a component are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

public abstract class FragmentParentalOwnListBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final TextInputEditText domain;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Parameters are in alphabetical field order, so a subclass passes views in that order
   * regardless of where they sit in the layout; the local field count goes to the parent
   * unchanged.
   */
  protected FragmentParentalOwnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add, TextInputEditText domain, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.domain = domain;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentParentalOwnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalOwnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentParentalOwnListBinding>inflateInternal(inflater, R.layout.fragment_parental_own_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalOwnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalOwnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentParentalOwnListBinding>inflateInternal(inflater, R.layout.fragment_parental_own_list, null, false, component);
  }

  public static FragmentParentalOwnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalOwnListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParentalOwnListBinding)bind(component, view, R.layout.fragment_parental_own_list);
  }
}
