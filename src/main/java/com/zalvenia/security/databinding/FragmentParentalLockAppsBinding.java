/*
 * Exposes the views of the parental lock app screen as typed fields, so calling code reaches the
 * app list, the image view and the toggle without looking up ids. A binding comes from an inflate
 * overload, or from bind for a view that already exists. Overloads without a component use
 * DataBindingUtil's default one, and all of them end in ViewDataBinding, which builds the
 * generated subclass that supplies the four views to the constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;

/**
 * Binding for fragment_parental_lock_apps, exposing the password icon, the blocking toggle
 * with its container and the list of apps.
 */
public abstract class FragmentParentalLockAppsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView apps;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final LinearLayout toggleContainer;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass must pass its
   * looked-up views in this order, not in its slot order.
   */
  protected FragmentParentalLockAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView apps, ImageView profile, ToggleButton toggle,
      LinearLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apps = apps;
    this.profile = profile;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static FragmentParentalLockAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentParentalLockAppsBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalLockAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentParentalLockAppsBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_apps, null, false, component);
  }

  /**
   * Same as the two-argument form, using DataBindingUtil's default component.
   */
  public static FragmentParentalLockAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalLockAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_parental_lock_apps. The result is cast to this type.
    return (FragmentParentalLockAppsBinding)bind(component, view, R.layout.fragment_parental_lock_apps);
  }
}
