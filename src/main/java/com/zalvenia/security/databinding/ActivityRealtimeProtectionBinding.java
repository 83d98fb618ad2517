/*
 * Declares the typed views of activity_realtime_protection and the static ways to obtain a binding
 * for it. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call inflateInternal, or the base bind, with
 * the layout id. A concrete subclass fills the three fields through the protected constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Views of R.layout.activity_realtime_protection: the warning text and the two answers to it.
 */
public abstract class ActivityRealtimeProtectionBinding extends ViewDataBinding {
  /**
   * The three view fields are final and non-null; the subclass constructor sets them once from its
   * mapped slots.
   */
  @NonNull
  public final Button delete;

  @NonNull
  public final TextView filename;

  @NonNull
  public final Button ignore;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 0.
   */
  protected ActivityRealtimeProtectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button delete, TextView filename, Button ignore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.filename = filename;
    this.ignore = ignore;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies the
   * layout parameters for the new view.
   */
  @NonNull
  public static ActivityRealtimeProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRealtimeProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what to inflate; the result is returned as this abstract type, typed by
    // the explicit generic.
    return ViewDataBinding.<ActivityRealtimeProtectionBinding>inflateInternal(inflater, R.layout.activity_realtime_protection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealtimeProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against one until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRealtimeProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealtimeProtectionBinding>inflateInternal(inflater, R.layout.activity_realtime_protection, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding.
   */
  public static ActivityRealtimeProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRealtimeProtectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given the layout id and the component, and its result is cast to this type.
    return (ActivityRealtimeProtectionBinding)bind(component, view, R.layout.activity_realtime_protection);
  }
}
