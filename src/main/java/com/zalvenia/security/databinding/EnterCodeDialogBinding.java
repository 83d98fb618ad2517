/*
 * Gives typed access to the views of the enter_code_dialog layout: an activate button and three
 * licence-code text fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind attaches to an already inflated view. In both cases the concrete
 * subclass locates the views and hands them to the protected constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class EnterCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button activateBtn;

  @NonNull
  public final EditText licenceCode1;

  @NonNull
  public final EditText licenceCode2;

  @NonNull
  public final EditText licenceCode3;

  /**
   * The subclass passes the views it found in the inflated tree, and each is kept in a final
   * field, so the references cannot change while the binding exists.
   */
  protected EnterCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateBtn, EditText licenceCode1, EditText licenceCode2, EditText licenceCode3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBtn = activateBtn;
    this.licenceCode1 = licenceCode1;
    this.licenceCode2 = licenceCode2;
    this.licenceCode3 = licenceCode3;
  }

  @NonNull
  public static EnterCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, so ordinary callers never have to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterCodeDialogBinding>inflateInternal(inflater, R.layout.enter_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EnterCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add getRoot() to a container itself.
    return ViewDataBinding.<EnterCodeDialogBinding>inflateInternal(inflater, R.layout.enter_code_dialog, null, false, component);
  }

  public static EnterCodeDialogBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own layout.
    return (EnterCodeDialogBinding)bind(component, view, R.layout.enter_code_dialog);
  }
}
