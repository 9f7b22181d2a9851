/*
 * Abstract binding for view_exchange, with no variables and no exposed views. Its static factories
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.view_exchange. The
 * non-deprecated overloads first supply DataBindingUtil's default component.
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
 * Binding for view_exchange, the coin detail section that hosts MarketsFragment. It has no views with ids
 * and no variables; the coin detail binding only shows or hides its root.
 */
public abstract class ViewExchangeBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; there are no view fields to store.
   */
  protected ViewExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ViewExchangeBinding>inflateInternal(inflater, R.layout.view_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the result.
    return ViewDataBinding.<ViewExchangeBinding>inflateInternal(inflater, R.layout.view_exchange, null, false, component);
  }

  public static ViewExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as a view_exchange layout and casts it to this
    // type.
    return (ViewExchangeBinding)bind(component, view, R.layout.view_exchange);
  }
}
