/*
 * Gives typed access to the fragment_antitheft_main layout. It holds an enable toggle, a
 * device-admin button, a profile image and six rows that are each a nested
 * ItemAntitheftTypeBinding: GPS, lock, photo, SIM, sound and wipe. The views and the six nested
 * bindings reach the protected constructor from the concrete subclass, and the constructor links
 * each nested binding to this one as its container. Instances come from inflate, which calls
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentAntitheftMainBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton atEnabled;

  /**
   * Each at-row field is a whole nested binding for an included item_antitheft_type row, not a
   * single view. Its own views are reached through it.
   */
  @NonNull
  public final ItemAntitheftTypeBinding atGps;

  @NonNull
  public final ItemAntitheftTypeBinding atLock;

  @NonNull
  public final ItemAntitheftTypeBinding atPhoto;

  @NonNull
  public final ItemAntitheftTypeBinding atSim;

  @NonNull
  public final ItemAntitheftTypeBinding atSound;

  @NonNull
  public final ItemAntitheftTypeBinding atWipe;

  @NonNull
  public final Button enableDeviceAdminBtn;

  @NonNull
  public final ImageView profile;

  /**
   * The arguments arrive in field order. The six rows must match their names, because each one is
   * then registered as a contained binding.
   */
  protected FragmentAntitheftMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton atEnabled, ItemAntitheftTypeBinding atGps,
      ItemAntitheftTypeBinding atLock, ItemAntitheftTypeBinding atPhoto,
      ItemAntitheftTypeBinding atSim, ItemAntitheftTypeBinding atSound,
      ItemAntitheftTypeBinding atWipe, Button enableDeviceAdminBtn, ImageView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atEnabled = atEnabled;
    this.atGps = atGps;
    // Registering this binding as the container of each row means the row's rebinds are driven
    // through this parent. A row assigned without this call would rebind on its own schedule.
    setContainedBinding(this.atGps);
    this.atLock = atLock;
    setContainedBinding(this.atLock);
    this.atPhoto = atPhoto;
    setContainedBinding(this.atPhoto);
    this.atSim = atSim;
    setContainedBinding(this.atSim);
    this.atSound = atSound;
    setContainedBinding(this.atSound);
    this.atWipe = atWipe;
    setContainedBinding(this.atWipe);
    this.enableDeviceAdminBtn = enableDeviceAdminBtn;
    this.profile = profile;
  }

  @NonNull
  public static FragmentAntitheftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so this call behaves like the deprecated overload
    // with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The nested row bindings are created during this same inflation. They are ready once the
    // returned binding exists.
    return ViewDataBinding.<FragmentAntitheftMainBinding>inflateInternal(inflater, R.layout.fragment_antitheft_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentAntitheftMainBinding>inflateInternal(inflater, R.layout.fragment_antitheft_main, null, false, component);
  }

  public static FragmentAntitheftMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_antitheft_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed identifies this binding type.
    return (FragmentAntitheftMainBinding)bind(component, view, R.layout.fragment_antitheft_main);
  }
}
