/*
 * Holds direct references to the six id-bearing views of the fragment_antivirus_scanner_progress
 * layout, among them a CircularProgressBar from an external library. It also supplies the static
 * inflate and bind entry points. The protected constructor assigns each final field once, from
 * views a concrete subclass casts out of the mapped view array. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and the ones with it pass
 * R.layout.fragment_antivirus_scanner_progress to ViewDataBinding, which returns the concrete
 * subclass.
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

import com.brkckr.circularprogressbar.CircularProgressBar;
import com.zalvenia.security.R;
import com.zalvenia.security.ui.WhiteTextView;

public abstract class FragmentAntivirusScannerProgressBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTextView description;

  @NonNull
  public final TextView fileNumbers;

  @NonNull
  public final TextView nowScanning;

  @NonNull
  public final TextView percent;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final Button stop;

  /**
   * Parameters arrive in this fixed order from the subclass; changing the order here means
   * changing the subclass's casts to match. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentAntivirusScannerProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteTextView description, TextView fileNumbers, TextView nowScanning,
      TextView percent, CircularProgressBar progress, Button stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.fileNumbers = fileNumbers;
    this.nowScanning = nowScanning;
    this.percent = percent;
    this.progress = progress;
    this.stop = stop;
  }

  /**
   * The inflated view takes layout params from root when one is given; with attachToRoot false it
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentAntivirusScannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusScannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusScannerProgressBinding>inflateInternal(inflater, R.layout.fragment_antivirus_scanner_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusScannerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusScannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root that
    // has default layout params.
    return ViewDataBinding.<FragmentAntivirusScannerProgressBinding>inflateInternal(inflater, R.layout.fragment_antivirus_scanner_progress, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_antivirus_scanner_progress hierarchy; the
   * returned binding is cast to this type.
   */
  public static FragmentAntivirusScannerProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAntivirusScannerProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAntivirusScannerProgressBinding)bind(component, view, R.layout.fragment_antivirus_scanner_progress);
  }
}
