package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for item_antivirus_settings_opt, one option row of the antivirus settings: an icon and
 * a title set through the bindable values, and the toggle showing whether the option is on.
 */
public abstract class ItemAntivirusSettingsOptBinding extends ViewDataBinding {
  /**
   * Not clickable: the row root takes the clicks and the fragment sets the state.
   */
  @NonNull
  public final ToggleButton toggle;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  protected ItemAntivirusSettingsOptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemAntivirusSettingsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAntivirusSettingsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAntivirusSettingsOptBinding>inflateInternal(inflater, R.layout.item_antivirus_settings_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAntivirusSettingsOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAntivirusSettingsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAntivirusSettingsOptBinding>inflateInternal(inflater, R.layout.item_antivirus_settings_opt, null, false, component);
  }

  public static ItemAntivirusSettingsOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAntivirusSettingsOptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAntivirusSettingsOptBinding)bind(component, view, R.layout.item_antivirus_settings_opt);
  }
}
