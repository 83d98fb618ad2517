/*
 * Gives typed access to the fragment_antitheft_change_password layout: two password input fields,
 * a login button and a restore-password text view of the app's WhiteTextView type. Callers get an
 * instance from an inflate overload, which calls ViewDataBinding.inflateInternal with that layout
 * id, or from bind on a view already inflated from it. The concrete subclass finds the four views
 * and passes them to the protected constructor, which stores them in final fields.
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

public abstract class FragmentAntitheftChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password1;

  @NonNull
  public final TextInputEditText password2;

  @NonNull
  public final WhiteTextView restorePassword;

  /**
   * The arguments come in field order (login, password1, password2, restorePassword), not in the
   * order the views sit in the layout, so a subclass must match this order exactly.
   */
  protected FragmentAntitheftChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button login, TextInputEditText password1,
      TextInputEditText password2, WhiteTextView restorePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.password1 = password1;
    this.password2 = password2;
    this.restorePassword = restorePassword;
  }

  @NonNull
  public static FragmentAntitheftChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, so this overload and the deprecated
    // four-argument one inflate the same way when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentAntitheftChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_antitheft_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<FragmentAntitheftChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_antitheft_change_password, null, false, component);
  }

  public static FragmentAntitheftChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only because this layout id belongs to this binding type.
    return (FragmentAntitheftChangePasswordBinding)bind(component, view, R.layout.fragment_antitheft_change_password);
  }
}
