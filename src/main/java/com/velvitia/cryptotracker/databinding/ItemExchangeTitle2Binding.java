/*
 * Gives typed access to the item_exchange_title2 layout, whose single TextView is exposed as
 * titleExchange. The inflate overloads build the layout and return its binding, and bind wraps a
 * view that is already inflated. No bindable variables exist, so the caller sets the text
 * directly.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemExchangeTitle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleExchange;

  /**
   * The view comes from the subclass after it maps the layout's tagged views.
   */
  protected ItemExchangeTitle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleExchange = titleExchange;
  }

  @NonNull
  public static ItemExchangeTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when none is given, and the call goes to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and, when attachToRoot is true, adds the new
    // view to it. The result is cast to this binding type.
    return (ItemExchangeTitle2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_title2, root, attachToRoot, component);

  }

  @NonNull
  public static ItemExchangeTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is not attached and gets no layout params from a parent.
    return (ItemExchangeTitle2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_title2, null, false, component);
  }

  public static ItemExchangeTitle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeTitle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_exchange_title2 for the cast to this binding to hold.
    return (ItemExchangeTitle2Binding)bind(component, view, R.layout.item_exchange_title2);
  }
}
