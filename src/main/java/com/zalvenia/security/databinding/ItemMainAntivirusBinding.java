/*
 * Gives typed access to the date text and icon of the item_main_antivirus layout. The binding is
 * created either by inflating the layout through the inflate overloads or by attaching to an
 * existing view through bind. Every path passes R.layout.item_main_antivirus to ViewDataBinding,
 * and the concrete subclass supplies the two views.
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
 * Views of the antivirus home tile: the icon tinted by the virus report and the last-scan date.
 * The root takes the clicks.
 */
public abstract class ItemMainAntivirusBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass takes it from mapped slot 2.
   */
  @NonNull
  public final TextView date;

  /**
   * Set once in the constructor; the subclass takes it from mapped slot 1.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Takes date before icon, the reverse of their slot numbers, so the subclass passes bindings[2]
   * first.
   */
  protected ItemMainAntivirusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
  }

  @NonNull
  public static ItemMainAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainAntivirusBinding>inflateInternal(inflater, R.layout.item_main_antivirus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // applied.
    return ViewDataBinding.<ItemMainAntivirusBinding>inflateInternal(inflater, R.layout.item_main_antivirus, null, false, component);
  }

  public static ItemMainAntivirusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainAntivirusBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_main_antivirus; the layout id tells the lookup
    // which binding to build.
    return (ItemMainAntivirusBinding)bind(component, view, R.layout.item_main_antivirus);
  }
}
