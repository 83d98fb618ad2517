/*
 * Holds the checkbox and root of one item_antitheft_type row, plus the two bindable values the row
 * shows: the icon and the title. getIcon and getTitle just return the stored fields. The abstract
 * setters leave storing the value, marking it dirty and scheduling a rebind to the subclass, as
 * ItemAntitheftTypeBindingImpl does. The static inflate and bind factories mirror those of the
 * screen bindings, using this row's layout id.
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for item_antitheft_type, one switchable row with an icon and a title. The row is
 * included by the antitheft and the parental web screens, which flip cbEnabled by hand.
 */
public abstract class ItemAntitheftTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEnabled;

  @NonNull
  public final LinearLayout root;

  /**
   * Null until setIcon runs. Writing it directly skips the dirty flag, so the view would not
   * change until a pass whose flags include the icon bit or a full rebind.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * root is the row's LinearLayout kept as a field, apart from the _root view handed to
   * ViewDataBinding; in the implementation both are the same view.
   */
  protected ItemAntitheftTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEnabled, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnabled = cbEnabled;
    this.root = root;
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
  public static ItemAntitheftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAntitheftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAntitheftTypeBinding>inflateInternal(inflater, R.layout.item_antitheft_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAntitheftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAntitheftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAntitheftTypeBinding>inflateInternal(inflater, R.layout.item_antitheft_type, null, false, component);
  }

  public static ItemAntitheftTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAntitheftTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAntitheftTypeBinding)bind(component, view, R.layout.item_antitheft_type);
  }
}
