/*
 * Exposes the views of the fragment_parental_lock_web layout, and the bindings of its seven
 * included category rows, as final fields that the constructor fills once. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with this layout's id. The
 * forms that take no component pass DataBindingUtil's default one. The class is abstract, so
 * callers get instances through these factories rather than through the constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for fragment_parental_lock_web. The seven pl* fields are bindings of included
 * item_antitheft_type rows, one per category; the other fields are views.
 */
public abstract class FragmentParentalLockWebBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox customListEnabled;

  @NonNull
  public final LinearLayout customRoot;

  @NonNull
  public final Button editCustomList;

  /**
   * Each pl* field is a nested binding rather than a view, so a row's checkbox is reached as, for
   * example, plDating.cbEnabled. Its icon and title are set through setIcon and setTitle.
   */
  @NonNull
  public final ItemAntitheftTypeBinding plDating;

  @NonNull
  public final ItemAntitheftTypeBinding plGambling;

  @NonNull
  public final ItemAntitheftTypeBinding plGames;

  @NonNull
  public final ItemAntitheftTypeBinding plPorno;

  @NonNull
  public final ItemAntitheftTypeBinding plShops;

  @NonNull
  public final ItemAntitheftTypeBinding plSocial;

  @NonNull
  public final ItemAntitheftTypeBinding plTorrents;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final LinearLayout toggleContainer;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed local fields
   * from it.
   */
  protected FragmentParentalLockWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox customListEnabled, LinearLayout customRoot,
      Button editCustomList, ItemAntitheftTypeBinding plDating, ItemAntitheftTypeBinding plGambling,
      ItemAntitheftTypeBinding plGames, ItemAntitheftTypeBinding plPorno,
      ItemAntitheftTypeBinding plShops, ItemAntitheftTypeBinding plSocial,
      ItemAntitheftTypeBinding plTorrents, ImageView profile, ToggleButton toggle,
      LinearLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customListEnabled = customListEnabled;
    this.customRoot = customRoot;
    this.editCustomList = editCustomList;
    this.plDating = plDating;
    // Each include is registered as contained, so its rebind requests go through this binding.
    setContainedBinding(this.plDating);
    this.plGambling = plGambling;
    setContainedBinding(this.plGambling);
    this.plGames = plGames;
    setContainedBinding(this.plGames);
    this.plPorno = plPorno;
    setContainedBinding(this.plPorno);
    this.plShops = plShops;
    setContainedBinding(this.plShops);
    this.plSocial = plSocial;
    setContainedBinding(this.plSocial);
    this.plTorrents = plTorrents;
    setContainedBinding(this.plTorrents);
    this.profile = profile;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static FragmentParentalLockWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and is handed to inflateInternal as is; the annotation allows null.
   */
  @NonNull
  @Deprecated
  public static FragmentParentalLockWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. root may be null.
    return ViewDataBinding.<FragmentParentalLockWebBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so LayoutInflater builds no LayoutParams from the root's layout
   * attributes.
   */
  @NonNull
  public static FragmentParentalLockWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentParentalLockWebBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_web, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, and delegates to the
   * two-argument form with the default component.
   */
  public static FragmentParentalLockWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalLockWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_parental_lock_web. The result is cast to this type.
    return (FragmentParentalLockWebBinding)bind(component, view, R.layout.fragment_parental_lock_web);
  }
}
