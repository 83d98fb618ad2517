/*
 * Gives typed access to the fragment_antitheft_login layout: email and password input fields, a
 * login button and a restore-password WhiteTextView. The inflate overloads all resolve to
 * ViewDataBinding.inflateInternal for this layout, with or without a parent and with the default
 * or a given component. bind wraps a view that is already inflated. The concrete subclass supplies
 * the four views to the protected constructor.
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
import com.zalvenia.security.ui.WhiteTextView;

public abstract class FragmentAntitheftLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final WhiteTextView restorePassword;

  /**
   * Parameter order is email, login, password, restorePassword. A subclass has to pass its views
   * in exactly this order, whatever order they have in the layout.
   */
  protected FragmentAntitheftLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText email, Button login, TextInputEditText password,
      WhiteTextView restorePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.login = login;
    this.password = password;
    this.restorePassword = restorePassword;
  }

  @NonNull
  public static FragmentAntitheftLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params. When it is true, the
    // new view is added to root.
    return ViewDataBinding.<FragmentAntitheftLoginBinding>inflateInternal(inflater, R.layout.fragment_antitheft_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<FragmentAntitheftLoginBinding>inflateInternal(inflater, R.layout.fragment_antitheft_login, null, false, component);
  }

  public static FragmentAntitheftLoginBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_antitheft_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only because this layout id maps to this binding type.
    return (FragmentAntitheftLoginBinding)bind(component, view, R.layout.fragment_antitheft_login);
  }
}
