/*
 * Holds the spinner and the cancel button of db_update_progress_dialog and gives static ways to
 * inflate that layout or bind an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated versions. Those versions call
 * inflateInternal, or the base bind, with the layout id. A concrete subclass supplies both views
 * through the protected constructor.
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
import com.zalvenia.security.ui.ProgressWheel;

/**
 * Views of the database update progress dialog: the spinner and the cancel button.
 */
public abstract class DbUpdateProgressDialogBinding extends ViewDataBinding {
  /**
   * Both fields are final and non-null, set once by the constructor from the subclass's mapped
   * slots.
   */
  @NonNull
  public final Button progressCancelButton;

  /**
   * pwSpinner is the app's own ProgressWheel view, so the subclass casts its slot to that type.
   */
  @NonNull
  public final ProgressWheel pwSpinner;

  /**
   * The local field count goes straight to the base class; the subclass passes 0.
   */
  protected DbUpdateProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button progressCancelButton, ProgressWheel pwSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCancelButton = progressCancelButton;
    this.pwSpinner = pwSpinner;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only shapes its layout
   * parameters.
   */
  @NonNull
  public static DbUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbUpdateProgressDialogBinding>inflateInternal(inflater, R.layout.db_update_progress_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static DbUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbUpdateProgressDialogBinding>inflateInternal(inflater, R.layout.db_update_progress_dialog, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static DbUpdateProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbUpdateProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class; the result is cast to this type.
    return (DbUpdateProgressDialogBinding)bind(component, view, R.layout.db_update_progress_dialog);
  }
}
