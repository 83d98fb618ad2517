/*
 * Gives typed access to the image and name views of the item_main_antitheft layout, and creates
 * that binding either by inflating the layout or by attaching to a view already inflated from it.
 * Each inflate and bind overload ends in a ViewDataBinding call that carries
 * R.layout.item_main_antitheft. The concrete subclass then fills the two view fields from the
 * views it maps.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Views of the antitheft home tile; the image and name are tinted by the licence state.
 */
public abstract class ItemMainAntitheftBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps for R.id.image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ItemMainAntitheftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static ItemMainAntitheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set through setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAntitheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainAntitheftBinding>inflateInternal(inflater, R.layout.item_main_antitheft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainAntitheftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAntitheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and its layout_ attributes from the XML are
    // not applied.
    return ViewDataBinding.<ItemMainAntitheftBinding>inflateInternal(inflater, R.layout.item_main_antitheft, null, false, component);
  }

  public static ItemMainAntitheftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainAntitheftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_main_antitheft layout; the layout id picks
    // which binding class is built for it.
    return (ItemMainAntitheftBinding)bind(component, view, R.layout.item_main_antitheft);
  }
}
