/*
 * Declares the binding for the item_request_new_coin layout, which has no bindable variables and
 * no public view fields. Its inflate and bind overloads pass into ViewDataBinding.inflateInternal
 * or bind with that layout, using DataBindingUtil's default component unless one is given.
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

public abstract class ItemRequestNewCoinBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the implementing class tracks; the
   * implementation in this package passes 0.
   */
  protected ItemRequestNewCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRequestNewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestNewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemRequestNewCoinBinding>inflateInternal(inflater, R.layout.item_request_new_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestNewCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestNewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is inflated without layout parameters from any
    // container.
    return ViewDataBinding.<ItemRequestNewCoinBinding>inflateInternal(inflater, R.layout.item_request_new_coin, null, false, component);
  }

  public static ItemRequestNewCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestNewCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_request_new_coin.
    return (ItemRequestNewCoinBinding) bind(component, view, R.layout.item_request_new_coin);
  }
}
