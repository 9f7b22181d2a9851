/*
 * Declares the views of the item_concurrency2 row (two ImageViews and two TextViews) plus the
 * ExchangeRate they show, and offers static ways to create the binding. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, using either the default binding
 * component from DataBindingUtil or one passed in. bind wraps a view that is already inflated, and
 * the concrete subclass fills mConcurrency through setConcurrency and redraws the views.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.ExchangeRate;

public abstract class ItemConcurrency2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView concurrencyAdd;

  @NonNull
  public final TextView concurrencyContent;

  @NonNull
  public final TextView concurrencyHeader;

  @NonNull
  public final ImageView concurrencyMore;

  /**
   * Written by the subclass setter, which also schedules the rebind; null is allowed.
   */
  @Bindable
  protected ExchangeRate mConcurrency;

  protected ItemConcurrency2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView concurrencyAdd, TextView concurrencyContent, TextView concurrencyHeader,
      ImageView concurrencyMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concurrencyAdd = concurrencyAdd;
    this.concurrencyContent = concurrencyContent;
    this.concurrencyHeader = concurrencyHeader;
    this.concurrencyMore = concurrencyMore;
  }

  public abstract void setConcurrency(@Nullable ExchangeRate concurrency);

  @Nullable
  public ExchangeRate getConcurrency() {
    return mConcurrency;
  }

  @NonNull
  public static ItemConcurrency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcurrency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConcurrency2Binding>inflateInternal(inflater, R.layout.item_concurrency2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the root view itself.
   */
  @NonNull
  public static ItemConcurrency2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcurrency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConcurrency2Binding>inflateInternal(inflater, R.layout.item_concurrency2, null, false, component);
  }

  /**
   * Wraps an already inflated view, and the cast assumes that the view came from
   * item_concurrency2.
   */
  public static ItemConcurrency2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConcurrency2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConcurrency2Binding)bind(component, view, R.layout.item_concurrency2);
  }
}
