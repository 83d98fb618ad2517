/*
 * Gives typed access to the change password screen's views, either by inflating
 * R.layout.fragment_parental_lock_change_password or by binding a view inflated from it. The
 * non-deprecated overloads only add DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding to create the generated subclass, which looks up the
 * three views and passes them to the constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

/**
 * Binding for fragment_parental_lock_change_password, exposing the two password fields and
 * the button that saves them.
 */
public abstract class FragmentParentalLockChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password1;

  @NonNull
  public final TextInputEditText password2;

  /**
   * password1 and password2 share a type, so the subclass must pass them in this parameter order.
   * A mix-up would still compile and silently swap the two fields.
   */
  protected FragmentParentalLockChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button login, TextInputEditText password1,
      TextInputEditText password2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.password1 = password1;
    this.password2 = password2;
  }

  @NonNull
  public static FragmentParentalLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentParentalLockChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentParentalLockChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_change_password, null, false, component);
  }

  /**
   * Delegates to the two-argument form with DataBindingUtil's default component.
   */
  public static FragmentParentalLockChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalLockChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_parental_lock_change_password. The result is cast to this type.
    return (FragmentParentalLockChangePasswordBinding)bind(component, view, R.layout.fragment_parental_lock_change_password);
  }
}
