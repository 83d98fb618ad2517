/*
 * Holds typed references to the views of activity_main, so the activity reaches them without
 * lookups. The two included layouts, the toolbar and the main menu, come as their own bindings,
 * and the constructor makes this binding their container. The static inflate and bind overloads
 * either fill in DataBindingUtil's default component or pass the activity_main layout id to
 * ViewDataBinding, which produces the concrete binding.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Views of activity_main: the toolbar and the left menu (bindings of included layouts), the
 * fragment container, the bottom module buttons of the lines layout and the hidden debug button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout linesButtons;

  @NonNull
  public final MainMenuBinding mainMenu;

  /**
   * Field names follow the view ids in activity_main, so renaming an id renames the field and
   * breaks every caller.
   */
  @NonNull
  public final TextView menuAntitheft;

  @NonNull
  public final TextView menuAntivirus;

  @NonNull
  public final TextView menuBateery;

  @NonNull
  public final TextView menuMemCleaner;

  @NonNull
  public final TextView menuParentalLock;

  @NonNull
  public final TextView menuWebfilter;

  @NonNull
  public final Button test;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The view arguments follow the field names in alphabetical order, and a subclass must pass them
   * in that order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, LinearLayout linesButtons, MainMenuBinding mainMenu,
      TextView menuAntitheft, TextView menuAntivirus, TextView menuBateery, TextView menuMemCleaner,
      TextView menuParentalLock, TextView menuWebfilter, Button test, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.linesButtons = linesButtons;
    this.mainMenu = mainMenu;
    // Makes this binding the menu binding's container, so the menu's rebind requests run through
    // this binding.
    setContainedBinding(this.mainMenu);
    this.menuAntitheft = menuAntitheft;
    this.menuAntivirus = menuAntivirus;
    this.menuBateery = menuBateery;
    this.menuMemCleaner = menuMemCleaner;
    this.menuParentalLock = menuParentalLock;
    this.menuWebfilter = menuWebfilter;
    this.test = test;
    this.toolbar = toolbar;
    // Does the same for the toolbar binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main, since the result is cast to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
