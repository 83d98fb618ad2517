/*
 * Gives a fragment typed, non-null handles to five views of the fragment_antitheft_profile layout:
 * three buttons and two text views. Every static factory ends in ViewDataBinding. The inflate
 * methods build the layout and the bind methods wrap a view tree that already exists. The object
 * returned is a subclass that fills these fields from the view tree. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, so both routes
 * reach the same code.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Typed holder for fragment_antitheft_profile: the licence state and the account actions.
 */
public abstract class FragmentAntitheftProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button changePassword;

  @NonNull
  public final TextView licenceDuration;

  @NonNull
  public final TextView licenceType;

  @NonNull
  public final Button license;

  @NonNull
  public final Button logout;

  /**
   * Only subclasses call this. They pass views already found in the tree, in this parameter order,
   * and the fields are final, so they never change after construction.
   */
  protected FragmentAntitheftProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePassword, TextView licenceDuration, TextView licenceType,
      Button license, Button logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.licenceDuration = licenceDuration;
    this.licenceType = licenceType;
    this.license = license;
    this.logout = logout;
  }

  @NonNull
  public static FragmentAntitheftProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with the app-wide default component, which is null unless
    // one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view becomes a child of root. When it is false, root may
    // still shape its layout parameters.
    return ViewDataBinding.<FragmentAntitheftProfileBinding>inflateInternal(inflater, R.layout.fragment_antitheft_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAntitheftProfileBinding>inflateInternal(inflater, R.layout.fragment_antitheft_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_antitheft_profile instead of inflating a new tree.
   */
  public static FragmentAntitheftProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAntitheftProfileBinding)bind(component, view, R.layout.fragment_antitheft_profile);
  }
}
