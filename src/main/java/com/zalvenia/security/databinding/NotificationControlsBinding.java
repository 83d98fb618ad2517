/*
 * Exposes five FrameLayouts of the notification_controls layout as final fields and offers the
 * same inflate and bind entry points as the other bindings in this package. A subclass resolves
 * the views and hands them to the protected constructor, which only assigns them. The
 * component-less overloads forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those either inflate notification_controls or cast the result of binding an existing
 * tree.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class NotificationControlsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout notificationAntivirus;

  @NonNull
  public final FrameLayout notificationBattery;

  @NonNull
  public final FrameLayout notificationMain;

  @NonNull
  public final FrameLayout notificationMemCleaner;

  @NonNull
  public final FrameLayout notificationWebfilter;

  /**
   * All five parameters share the FrameLayout type, so callers must keep this alphabetical order:
   * a swapped pair compiles and leaves fields pointing at the wrong views.
   */
  protected NotificationControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout notificationAntivirus, FrameLayout notificationBattery,
      FrameLayout notificationMain, FrameLayout notificationMemCleaner,
      FrameLayout notificationWebfilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationAntivirus = notificationAntivirus;
    this.notificationBattery = notificationBattery;
    this.notificationMain = notificationMain;
    this.notificationMemCleaner = notificationMemCleaner;
    this.notificationWebfilter = notificationWebfilter;
  }

  @NonNull
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated controls join root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationControlsBinding>inflateInternal(inflater, R.layout.notification_controls, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<NotificationControlsBinding>inflateInternal(inflater, R.layout.notification_controls, null, false, component);
  }

  public static NotificationControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from notification_controls.
    return (NotificationControlsBinding)bind(component, view, R.layout.notification_controls);
  }
}
