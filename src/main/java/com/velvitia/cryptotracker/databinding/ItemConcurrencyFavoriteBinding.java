/*
 * Gives typed access to the four views of the item_concurrency_favorite row (a RelativeLayout and
 * three TextViews) and creates the binding either by inflating that layout or by wrapping an
 * inflated view. No bindable variable is declared, so the row's content is set through these
 * public view fields rather than through binding expressions. The inflate overloads use
 * DataBindingUtil's default component unless one is passed in.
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

public abstract class ItemConcurrencyFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyChecked;

  /**
   * Holds the root of the row, the view at slot 0 of the binding.
   */
  @NonNull
  public final RelativeLayout currencyLayout;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencyPrice;

  protected ItemConcurrencyFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currencyChecked, RelativeLayout currencyLayout,
      TextView currencyName, TextView currencyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyChecked = currencyChecked;
    this.currencyLayout = currencyLayout;
    this.currencyName = currencyName;
    this.currencyPrice = currencyPrice;
  }

  @NonNull
  public static ItemConcurrencyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcurrencyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConcurrencyFavoriteBinding>inflateInternal(inflater, R.layout.item_concurrency_favorite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static ItemConcurrencyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcurrencyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConcurrencyFavoriteBinding>inflateInternal(inflater, R.layout.item_concurrency_favorite, null, false, component);
  }

  /**
   * The cast relies on the view coming from item_concurrency_favorite.
   */
  public static ItemConcurrencyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConcurrencyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConcurrencyFavoriteBinding)bind(component, view, R.layout.item_concurrency_favorite);
  }
}
