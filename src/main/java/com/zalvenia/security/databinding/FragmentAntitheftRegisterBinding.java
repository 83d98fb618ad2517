/*
 * Exposes the two text input fields and the register button of fragment_antitheft_register as
 * final, non-null fields of a ViewDataBinding. Callers get an instance from inflate, which creates
 * the view tree, or from bind, which wraps a tree that already exists. Either way a subclass
 * supplies the views through the protected constructor. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which take the
 * component as Object.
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
 * Typed holder for fragment_antitheft_register: the e-mail and password of the new account.
 */
public abstract class FragmentAntitheftRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final Button register;

  /**
   * email and password share a type, so swapping them in a subclass call would still compile but
   * would put each view in the wrong field.
   */
  protected FragmentAntitheftRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText email, TextInputEditText password, Button register) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.password = password;
    this.register = register;
  }

  @NonNull
  public static FragmentAntitheftRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntitheftRegisterBinding>inflateInternal(inflater, R.layout.fragment_antitheft_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentAntitheftRegisterBinding>inflateInternal(inflater, R.layout.fragment_antitheft_register, null, false, component);
  }

  public static FragmentAntitheftRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for fragment_antitheft_register. The view passed
    // must be the root of that layout.
    return (FragmentAntitheftRegisterBinding)bind(component, view, R.layout.fragment_antitheft_register);
  }
}
