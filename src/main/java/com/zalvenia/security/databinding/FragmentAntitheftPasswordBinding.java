/*
 * Declares the password field, login button and fingerprint text of fragment_antitheft_password,
 * plus static factories for that layout. Factories without a component pass DataBindingUtil's
 * default component to deprecated overloads. Those overloads call inflateInternal, or the base
 * bind, with the layout id. A concrete subclass passes the three views to the protected
 * constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

/**
 * Typed holder for fragment_antitheft_password. fingerprint is the hint shown only where a
 * fingerprint can unlock the screen.
 */
public abstract class FragmentAntitheftPasswordBinding extends ViewDataBinding {
  /**
   * All three fields are final and non-null, set once from the subclass's mapped slots.
   */
  @NonNull
  public final TextView fingerprint;

  @NonNull
  public final Button login;

  /**
   * A Material TextInputEditText, so its text is read through the usual EditText calls.
   */
  @NonNull
  public final TextInputEditText password;

  /**
   * The parameter order is fingerprint, login, password; the subclass must match it.
   */
  protected FragmentAntitheftPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fingerprint, Button login, TextInputEditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprint = fingerprint;
    this.login = login;
    this.password = password;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only gives it layout
   * parameters.
   */
  @NonNull
  public static FragmentAntitheftPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntitheftPasswordBinding>inflateInternal(inflater, R.layout.fragment_antitheft_password, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller decides where the root goes.
   */
  @NonNull
  public static FragmentAntitheftPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAntitheftPasswordBinding>inflateInternal(inflater, R.layout.fragment_antitheft_password, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static FragmentAntitheftPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id; the result is cast to this type.
    return (FragmentAntitheftPasswordBinding)bind(component, view, R.layout.fragment_antitheft_password);
  }
}
