/*
 * Declares the item_concurrency row, a single TextView, together with the ExchangeRate it shows,
 * and offers static factories for the binding. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with either DataBindingUtil's default component or one passed
 * in. bind wraps a view already inflated from that layout, and the subclass sets mConcurrency and
 * writes the text.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.ExchangeRate;

public abstract class ItemConcurrencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView concurrencyItem;

  /**
   * Written by the subclass's setConcurrency, which also requests the rebind; may be null.
   */
  @Bindable
  protected ExchangeRate mConcurrency;

  protected ItemConcurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView concurrencyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concurrencyItem = concurrencyItem;
  }

  public abstract void setConcurrency(@Nullable ExchangeRate concurrency);

  @Nullable
  public ExchangeRate getConcurrency() {
    return mConcurrency;
  }

  @NonNull
  public static ItemConcurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConcurrencyBinding>inflateInternal(inflater, R.layout.item_concurrency, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root itself.
   */
  @NonNull
  public static ItemConcurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConcurrencyBinding>inflateInternal(inflater, R.layout.item_concurrency, null, false, component);
  }

  /**
   * The result is cast, so the view must come from item_concurrency.
   */
  public static ItemConcurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConcurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConcurrencyBinding)bind(component, view, R.layout.item_concurrency);
  }
}
