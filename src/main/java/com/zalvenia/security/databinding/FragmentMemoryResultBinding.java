/*
 * Gives typed, final references to the eight named views of the fragment_memory_result layout and
 * the static factories that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_memory_result, and the bind overloads
 * wrap a view that already holds that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views that a
 * concrete subclass maps; three of them are the app's own WhiteTextView type and one is a
 * RecyclerView.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.WhiteTextView;

public abstract class FragmentMemoryResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button clean;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WhiteTextView currentSize;

  @NonNull
  public final WhiteTextView name;

  /**
   * A RecyclerView still needs a layout manager and adapter set by the caller before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final WhiteTextView totalSize;

  protected FragmentMemoryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, Button cancel, Button clean, LinearLayout container,
      WhiteTextView currentSize, WhiteTextView name, RecyclerView recycler,
      WhiteTextView totalSize) {
    // FragmentMemoryResultBindingImpl passes 0 local fields, so no view here is updated through
    // observed data.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cancel = cancel;
    this.clean = clean;
    this.container = container;
    this.currentSize = currentSize;
    this.name = name;
    this.recycler = recycler;
    this.totalSize = totalSize;
  }

  @NonNull
  public static FragmentMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemoryResultBinding>inflateInternal(inflater, R.layout.fragment_memory_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentMemoryResultBinding>inflateInternal(inflater, R.layout.fragment_memory_result, null, false, component);
  }

  @NonNull
  public static FragmentMemoryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result; view is expected to be the root of an inflated
    // fragment_memory_result layout.
    return (FragmentMemoryResultBinding)bind(component, view, R.layout.fragment_memory_result);
  }
}
