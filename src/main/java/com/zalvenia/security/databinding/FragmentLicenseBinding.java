/*
 * Holds the fourteen views of fragment_license, such as the purchase buttons, licence text fields
 * and compliance texts, as non-null public final fields set by the constructor. The static inflate
 * overloads all reach inflateInternal with R.layout.fragment_license. bind wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component, so all of them yield the same binding type.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.WhiteTextView;

public abstract class FragmentLicenseBinding extends ViewDataBinding {
  /**
   * Slot 10 in the concrete binding's array, from id buy_1y.
   */
  @NonNull
  public final Button buy1y;

  @NonNull
  public final LinearLayout buyLicenceContainer;

  /**
   * WhiteTextView fields use the app's TextView type from the ui package, not the platform one.
   */
  @NonNull
  public final WhiteTextView buyText;

  @NonNull
  public final Button buyUrl;

  @NonNull
  public final Button enterLicenceCodeBtn;

  @NonNull
  public final FrameLayout expiredHint;

  /**
   * A FrameLayout, so it works as a container and not as a clickable button type.
   */
  @NonNull
  public final FrameLayout googleBuy;

  /**
   * Typed as a plain View, so callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View googleDivider;

  /**
   * Set from id gp_compliance1 at slot 14; gpComplianceBorder sits at slot 13.
   */
  @NonNull
  public final WhiteTextView gpCompliance1;

  @NonNull
  public final WhiteTextView gpComplianceBorder;

  @NonNull
  public final WhiteTextView licenceDuration;

  @NonNull
  public final LinearLayout licenceOptsContainer;

  @NonNull
  public final WhiteTextView licenceType;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * The fourteen views arrive in alphabetical field order, and _localFieldCount is 0 because no
   * observable fields exist.
   */
  protected FragmentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buy1y, LinearLayout buyLicenceContainer, WhiteTextView buyText, Button buyUrl,
      Button enterLicenceCodeBtn, FrameLayout expiredHint, FrameLayout googleBuy, View googleDivider,
      WhiteTextView gpCompliance1, WhiteTextView gpComplianceBorder, WhiteTextView licenceDuration,
      LinearLayout licenceOptsContainer, WhiteTextView licenceType, LinearLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy1y = buy1y;
    this.buyLicenceContainer = buyLicenceContainer;
    this.buyText = buyText;
    this.buyUrl = buyUrl;
    this.enterLicenceCodeBtn = enterLicenceCodeBtn;
    this.expiredHint = expiredHint;
    this.googleBuy = googleBuy;
    this.googleDivider = googleDivider;
    this.gpCompliance1 = gpCompliance1;
    this.gpComplianceBorder = gpComplianceBorder;
    this.licenceDuration = licenceDuration;
    this.licenceOptsContainer = licenceOptsContainer;
    this.licenceType = licenceType;
    this.textContainer = textContainer;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, null, false, component);
  }

  public static FragmentLicenseBinding bind(@NonNull View view) {
    // Uses the default component, for views the caller has already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_license and casts the base result to this
    // type.
    return (FragmentLicenseBinding)bind(component, view, R.layout.fragment_license);
  }
}
