/*
 * Holds the seven views of fragment_blacklist_main as non-null public final fields, which the
 * constructor fills from the array that the concrete binding built. Every inflate overload ends in
 * inflateInternal with that layout id. bind attaches to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component, so the two kinds of
 * entry point produce the same kind of binding.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.WhiteTextView;

public abstract class FragmentBlacklistMainBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final WhiteTextView noEntries;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final LinearLayout toggleContainer;

  @NonNull
  public final TextView totalContacts;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * binding passes 0. The view arguments arrive in alphabetical field order.
   */
  protected FragmentBlacklistMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add, LinearLayout controls, WhiteTextView noEntries, RecyclerView recycler,
      ToggleButton toggle, LinearLayout toggleContainer, TextView totalContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.controls = controls;
    this.noEntries = noEntries;
    this.recycler = recycler;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
    this.totalContacts = totalContacts;
  }

  @NonNull
  public static FragmentBlacklistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both overloads reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlacklistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root go to the inflater; with attachToRoot false, the view is returned
    // without being added to root.
    return ViewDataBinding.<FragmentBlacklistMainBinding>inflateInternal(inflater, R.layout.fragment_blacklist_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlacklistMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlacklistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.<FragmentBlacklistMainBinding>inflateInternal(inflater, R.layout.fragment_blacklist_main, null, false, component);
  }

  public static FragmentBlacklistMainBinding bind(@NonNull View view) {
    // Uses the default component, for callers that inflated the layout themselves, for example
    // through setContentView or a fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlacklistMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_blacklist_main; the base bind
    // result is cast to this type.
    return (FragmentBlacklistMainBinding)bind(component, view, R.layout.fragment_blacklist_main);
  }
}
