/*
 * Binds the login and register buttons of fragment_antitheft_start into two final fields, so a
 * fragment can attach click handlers without looking views up by id. Instances come from the
 * static inflate and bind methods. Each of them goes through ViewDataBinding for this layout and
 * returns the subclass it creates.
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

import com.zalvenia.security.R;

/**
 * Typed holder for fragment_antitheft_start: the two ways into the antitheft account.
 */
public abstract class FragmentAntitheftStartBinding extends ViewDataBinding {
  @NonNull
  public final Button login;

  @NonNull
  public final Button register;

  /**
   * login comes before register here, matching the slot order of 1 then 2 that the subclass uses.
   */
  protected FragmentAntitheftStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button login, Button register) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.register = register;
  }

  @NonNull
  public static FragmentAntitheftStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. The result is the same as calling
    // the deprecated overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntitheftStartBinding>inflateInternal(inflater, R.layout.fragment_antitheft_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach mean the root element's layout_ attributes are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<FragmentAntitheftStartBinding>inflateInternal(inflater, R.layout.fragment_antitheft_start, null, false, component);
  }

  public static FragmentAntitheftStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAntitheftStartBinding)bind(component, view, R.layout.fragment_antitheft_start);
  }
}
