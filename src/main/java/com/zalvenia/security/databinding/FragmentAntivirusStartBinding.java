/*
 * Holds direct references to the four id-bearing views of the fragment_antivirus_start layout,
 * three Buttons and an ImageView, and supplies the static entry points that create or attach the
 * holder. A concrete subclass fills the final fields through the protected constructor. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(), and the ones
 * with it pass R.layout.fragment_antivirus_start to ViewDataBinding, which returns that subclass.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentAntivirusStartBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteThreats;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final Button startFast;

  @NonNull
  public final Button startFull;

  /**
   * The subclass passes the views in this order, each cast from its mapped slot; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected FragmentAntivirusStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button deleteThreats, ImageView settings, Button startFast,
      Button startFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteThreats = deleteThreats;
    this.settings = settings;
    this.startFast = startFast;
    this.startFull = startFull;
  }

  /**
   * The inflated view takes layout params from root; if attachToRoot is false the caller must add
   * it to a parent.
   */
  @NonNull
  public static FragmentAntivirusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusStartBinding>inflateInternal(inflater, R.layout.fragment_antivirus_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached hierarchy with default
    // layout params.
    return ViewDataBinding.<FragmentAntivirusStartBinding>inflateInternal(inflater, R.layout.fragment_antivirus_start, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_antivirus_start hierarchy; the binding
   * returned for it is cast to this type.
   */
  public static FragmentAntivirusStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAntivirusStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAntivirusStartBinding)bind(component, view, R.layout.fragment_antivirus_start);
  }
}
