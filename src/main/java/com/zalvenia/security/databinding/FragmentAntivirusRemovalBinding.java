/*
 * Gives the antivirus removal screen typed access to six views: two WhiteTextView counters, a
 * checkbox with its LinearLayout row, a RecyclerView and a done button. A subclass takes the views
 * from the inflated tree and passes them through the protected constructor, which stores each in a
 * final field. The inflate methods create the tree from fragment_antivirus_removal, and the bind
 * methods wrap one that already exists. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.WhiteTextView;

/**
 * Views of R.layout.fragment_antivirus_removal that have an id. allLayout holds the select-all
 * checkbox all and its label.
 */
public abstract class FragmentAntivirusRemovalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox all;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final Button done;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final WhiteTextView scannedFilesNumber;

  @NonNull
  public final WhiteTextView threatsNumber;

  /**
   * Parameters run in alphabetical field order: all, allLayout, done, recycler,
   * scannedFilesNumber, threatsNumber. This differs from the slot order in the layout.
   */
  protected FragmentAntivirusRemovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox all, LinearLayout allLayout, Button done,
      RecyclerView recycler, WhiteTextView scannedFilesNumber, WhiteTextView threatsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.allLayout = allLayout;
    this.done = done;
    this.recycler = recycler;
    this.scannedFilesNumber = scannedFilesNumber;
    this.threatsNumber = threatsNumber;
  }

  @NonNull
  public static FragmentAntivirusRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach inflateInternal unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusRemovalBinding>inflateInternal(inflater, R.layout.fragment_antivirus_removal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and a false attach: the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAntivirusRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusRemovalBinding>inflateInternal(inflater, R.layout.fragment_antivirus_removal, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_antivirus_removal instead of inflating a new tree.
   */
  public static FragmentAntivirusRemovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAntivirusRemovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAntivirusRemovalBinding)bind(component, view, R.layout.fragment_antivirus_removal);
  }
}
