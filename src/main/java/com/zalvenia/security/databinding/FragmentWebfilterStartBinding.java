/*
 * Abstract binding for the fragment_webfilter_start layout that exposes a browser container, a
 * toggle and a toggle container as public final references assigned once in the constructor. The
 * inflate and bind overloads all resolve to that one layout id; the short forms pass
 * DataBindingUtil's default component, and the forms that take a component are deprecated.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentWebfilterStartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout browserContainer;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final LinearLayout toggleContainer;

  /**
   * Parameters follow the alphabetical field order, so a subclass must pass the two LinearLayouts
   * in this order; swapping them compiles but wires each field to the other view.
   */
  protected FragmentWebfilterStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout browserContainer, ToggleButton toggle,
      LinearLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserContainer = browserContainer;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static FragmentWebfilterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebfilterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the container only supplies layout parameters.
    return ViewDataBinding.<FragmentWebfilterStartBinding>inflateInternal(inflater, R.layout.fragment_webfilter_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebfilterStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebfilterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentWebfilterStartBinding>inflateInternal(inflater, R.layout.fragment_webfilter_start, null, false, component);
  }

  public static FragmentWebfilterStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebfilterStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebfilterStartBinding)bind(component, view, R.layout.fragment_webfilter_start);
  }
}
