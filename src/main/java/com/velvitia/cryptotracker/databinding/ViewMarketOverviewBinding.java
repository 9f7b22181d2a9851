/*
 * Typed entry point for the view_market_overview layout. Every overload ends in inflateInternal or
 * the base bind, passing R.layout.view_market_overview, and the overloads without a component use
 * DataBindingUtil's default one. Inflating without a parent creates a detached view the caller
 * must attach. Inflating with a parent lets it supply layout params, and with attachToRoot true it
 * also adds the view to that parent.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

/**
 * Binding for view_market_overview, the coin detail section that hosts OverviewFragment. It has no views with ids
 * and no variables; the coin detail binding only shows or hides its root.
 */
public abstract class ViewMarketOverviewBinding extends ViewDataBinding {

  /**
   * The observed field count flows unchanged to ViewDataBinding; the concrete class passes 0.
   */
  protected ViewMarketOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewMarketOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMarketOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMarketOverviewBinding>inflateInternal(inflater, R.layout.view_market_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMarketOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMarketOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMarketOverviewBinding>inflateInternal(inflater, R.layout.view_market_overview, null, false, component);
  }

  /**
   * Used for a view already inflated from view_market_overview; it wraps that view instead of
   * inflating another.
   */
  public static ViewMarketOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarketOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMarketOverviewBinding)bind(component, view, R.layout.view_market_overview);
  }
}
