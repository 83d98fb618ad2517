/*
 * Holds direct references to the eight id-bearing views of the fragment_antivirus_result layout
 * and provides the static entry points that create or attach such a holder. The protected
 * constructor fills each final field once, from views a concrete subclass pulls out of the mapped
 * view tree. Every inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads hand
 * R.layout.fragment_antivirus_result to ViewDataBinding, which inflates or looks up the views and
 * returns the concrete subclass. Callers then reach the views through the fields rather than
 * through findViewById.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.WhiteTextView;

public abstract class FragmentAntivirusResultBinding extends ViewDataBinding {
  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout iconOk;

  @NonNull
  public final WhiteTextView scannedFilesNumber;

  @NonNull
  public final LinearLayout status1;

  @NonNull
  public final LinearLayout status2;

  @NonNull
  public final TextView threatStatus;

  @NonNull
  public final ImageView threatsIcon;

  @NonNull
  public final WhiteTextView threatsNumber;

  /**
   * The subclass supplies the views in this exact parameter order, each already cast from its slot
   * in the mapped array; _localFieldCount is the number of observable slots and goes straight to
   * ViewDataBinding.
   */
  protected FragmentAntivirusResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button done, FrameLayout iconOk, WhiteTextView scannedFilesNumber, LinearLayout status1,
      LinearLayout status2, TextView threatStatus, ImageView threatsIcon,
      WhiteTextView threatsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.iconOk = iconOk;
    this.scannedFilesNumber = scannedFilesNumber;
    this.status1 = status1;
    this.status2 = status2;
    this.threatStatus = threatStatus;
    this.threatsIcon = threatsIcon;
    this.threatsNumber = threatsNumber;
  }

  /**
   * The inflated view takes its layout params from root; when attachToRoot is false it is returned
   * unattached, and the caller must add it to a parent.
   */
  @NonNull
  public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusResultBinding>inflateInternal(inflater, R.layout.fragment_antivirus_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // parent-derived layout params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentAntivirusResultBinding>inflateInternal(inflater, R.layout.fragment_antivirus_result, null, false, component);
  }

  /**
   * The view must already hold an inflated fragment_antivirus_result hierarchy; the binding found
   * or created for it is cast to this type.
   */
  public static FragmentAntivirusResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAntivirusResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAntivirusResultBinding)bind(component, view, R.layout.fragment_antivirus_result);
  }
}
