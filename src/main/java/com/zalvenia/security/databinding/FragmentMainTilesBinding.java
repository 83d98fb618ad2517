/*
 * Gives typed, final references to the views and nested tile bindings of the fragment_main_tiles
 * layout, plus the static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_main_tiles, and both bind overloads wrap
 * a view that already holds that layout. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass maps the view tree and passes each
 * view and nested binding to the protected constructor. The constructor stores them and links each
 * of the six nested item bindings to this binding as its container.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentMainTilesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout atPlContainer;

  @NonNull
  public final ItemMainAntitheftBinding mainAntitheft;

  @NonNull
  public final ItemMainAntivirusBinding mainAntivirus;

  @NonNull
  public final ItemMainBatteryBinding mainBattery;

  @NonNull
  public final ItemMainMemCleanerBinding mainMemCleaner;

  @NonNull
  public final ItemMainParentalControlBinding mainParentalControl;

  @NonNull
  public final ItemMainWebfilterBinding mainWebfilter;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout wfContainer;

  protected FragmentMainTilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout atPlContainer, ItemMainAntitheftBinding mainAntitheft,
      ItemMainAntivirusBinding mainAntivirus, ItemMainBatteryBinding mainBattery,
      ItemMainMemCleanerBinding mainMemCleaner, ItemMainParentalControlBinding mainParentalControl,
      ItemMainWebfilterBinding mainWebfilter, LinearLayout root, LinearLayout wfContainer) {
    // The base class keeps the component and root and reserves _localFieldCount observer slots;
    // FragmentMainTilesBindingImpl passes 6 here, one per nested tile binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.atPlContainer = atPlContainer;
    this.mainAntitheft = mainAntitheft;
    // Each nested binding is registered as contained right after its field is stored, so all six
    // are linked to this binding before the constructor returns.
    setContainedBinding(this.mainAntitheft);
    this.mainAntivirus = mainAntivirus;
    setContainedBinding(this.mainAntivirus);
    this.mainBattery = mainBattery;
    setContainedBinding(this.mainBattery);
    this.mainMemCleaner = mainMemCleaner;
    setContainedBinding(this.mainMemCleaner);
    this.mainParentalControl = mainParentalControl;
    setContainedBinding(this.mainParentalControl);
    this.mainWebfilter = mainWebfilter;
    setContainedBinding(this.mainWebfilter);
    this.root = root;
    this.wfContainer = wfContainer;
  }

  @NonNull
  public static FragmentMainTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces the same fragment_main_tiles
    // tree whatever component is passed.
    return ViewDataBinding.<FragmentMainTilesBinding>inflateInternal(inflater, R.layout.fragment_main_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentMainTilesBinding>inflateInternal(inflater, R.layout.fragment_main_tiles, null, false, component);
  }

  @NonNull
  public static FragmentMainTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result; view is expected to be the root of an already
    // inflated fragment_main_tiles layout.
    return (FragmentMainTilesBinding)bind(component, view, R.layout.fragment_main_tiles);
  }
}
