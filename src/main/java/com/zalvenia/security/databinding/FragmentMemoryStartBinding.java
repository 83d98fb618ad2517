/*
 * Gives typed, final references to the start and test buttons of the fragment_memory_start layout
 * and the static factories that create them. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_memory_start, and bind wraps an already
 * inflated view. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMemoryStartBinding extends ViewDataBinding {
  @NonNull
  public final Button start;

  @NonNull
  public final Button test;

  protected FragmentMemoryStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button start, Button test) {
    // FragmentMemoryStartBindingImpl passes 0 local fields, so the buttons are only located here
    // and never updated by observed data.
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
    this.test = test;
  }

  @NonNull
  public static FragmentMemoryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemoryStartBinding>inflateInternal(inflater, R.layout.fragment_memory_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoryStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentMemoryStartBinding>inflateInternal(inflater, R.layout.fragment_memory_start, null, false, component);
  }

  @NonNull
  public static FragmentMemoryStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result; view is expected to be the root of an inflated
    // fragment_memory_start layout.
    return (FragmentMemoryStartBinding)bind(component, view, R.layout.fragment_memory_start);
  }
}
