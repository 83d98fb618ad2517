/*
 * Gives typed, final references to the four named views of the fragment_memory_progress layout and
 * the static factories that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_memory_progress, and the bind overloads
 * wrap a view that already holds it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views that a
 * concrete subclass maps.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brkckr.circularprogressbar.CircularProgressBar;
import com.zalvenia.security.R;

public abstract class FragmentMemoryProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView percent;

  /**
   * The progress view is the CircularProgressBar type from the com.brkckr.circularprogressbar
   * library, not a platform widget.
   */
  @NonNull
  public final CircularProgressBar progress;

  protected FragmentMemoryProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView check, Button done, TextView percent,
      CircularProgressBar progress) {
    // FragmentMemoryProgressBindingImpl passes 0 local fields, so nothing in this layout is
    // observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.done = done;
    this.percent = percent;
    this.progress = progress;
  }

  @NonNull
  public static FragmentMemoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemoryProgressBinding>inflateInternal(inflater, R.layout.fragment_memory_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentMemoryProgressBinding>inflateInternal(inflater, R.layout.fragment_memory_progress, null, false, component);
  }

  @NonNull
  public static FragmentMemoryProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result; view is expected to be the root of an inflated
    // fragment_memory_progress layout.
    return (FragmentMemoryProgressBinding)bind(component, view, R.layout.fragment_memory_progress);
  }
}
