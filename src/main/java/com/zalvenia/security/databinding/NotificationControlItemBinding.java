/*
 * Declares a binding for notification_control_item with one FrameLayout field and three bindable
 * values: a color int, an icon Drawable and a title String. Reads go through the concrete getters,
 * which return the protected fields as stored. Writes go through abstract setters, so a subclass
 * can record what changed and refresh the views. Instances come from the inflate overloads or from
 * bind on an already inflated tree, and the component-less overloads forward DataBindingUtil's
 * default component.
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class NotificationControlItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout notifMain;

  @Bindable
  protected int mColor;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  protected NotificationControlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout notifMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifMain = notifMain;
  }

  /**
   * Subclasses store the value and may schedule a rebind; the getter only reads the field.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setIcon(Drawable icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static NotificationControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root.
    return ViewDataBinding.<NotificationControlItemBinding>inflateInternal(inflater, R.layout.notification_control_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationControlItemBinding>inflateInternal(inflater, R.layout.notification_control_item, null, false, component);
  }

  public static NotificationControlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationControlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationControlItemBinding)bind(component, view, R.layout.notification_control_item);
  }
}
