/*
 * Wraps the item_exchange_content layout with typed references to its container and to the pair
 * name and pair price text views. It declares no bindable variables, so nothing here fills those
 * views; their content must be set through the fields. Static factories inflate the layout or bind
 * an existing view, and those without a component argument supply the default one before
 * forwarding.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemExchangeContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout exchangeContent;

  @NonNull
  public final TextView pairName;

  @NonNull
  public final TextView pairPrice;

  /**
   * Callers must pass container, name and price in this order; swapping the two TextView arguments
   * compiles but exchanges the pairName and pairPrice fields.
   */
  protected ItemExchangeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout exchangeContent, TextView pairName, TextView pairPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeContent = exchangeContent;
    this.pairName = pairName;
    this.pairPrice = pairPrice;
  }

  @NonNull
  public static ItemExchangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root; otherwise root only
    // supplies layout params if it is non-null.
    return ViewDataBinding.<ItemExchangeContentBinding>inflateInternal(inflater, R.layout.item_exchange_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ItemExchangeContentBinding>inflateInternal(inflater, R.layout.item_exchange_content, null, false, component);
  }

  public static ItemExchangeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExchangeContentBinding)bind(component, view, R.layout.item_exchange_content);
  }
}
