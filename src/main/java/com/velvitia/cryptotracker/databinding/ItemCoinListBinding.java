/*
 * Base binding for the item_coin_list row. It exposes eleven of the row's views as final fields
 * and holds three bindable inputs: a Coin, plus Double percent change and money. Each input has a
 * getter that returns the stored field and an abstract setter, left to a subclass, that writes the
 * views. Static inflate and bind methods create or attach the binding for that layout, and fall
 * back to the default component from DataBindingUtil when none is given.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.widget.ExpandableRelativeLayout;

public abstract class ItemCoinListBinding extends ViewDataBinding {
  @NonNull
  public final TextView change24h;

  @NonNull
  public final TextView coinExchange;

  @NonNull
  public final RelativeLayout coinHeader;

  @NonNull
  public final ImageView coinLogo;

  @NonNull
  public final TextView coinMoney;

  @NonNull
  public final TextView coinMoneyTotal;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final RelativeLayout coinPercent;

  @NonNull
  public final TextView coinRank;

  @NonNull
  public final ExpandableRelativeLayout expandChart;

  @NonNull
  public final TextView percent;

  @Bindable
  protected Coin mCoin;

  /**
   * Boxed, so that null can mean no value. getPercentChange returns null until a value is stored.
   */
  @Bindable
  protected Double mPercentChange;

  /**
   * Uses the same boxed form as mPercentChange, and getMoney returns null before any value is
   * stored.
   */
  @Bindable
  protected Double mMoney;

  /**
   * The views are assigned unchanged in the order of the field declarations. _localFieldCount goes
   * to ViewDataBinding as the number of observed fields.
   */
  protected ItemCoinListBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull TextView change24h, @NonNull TextView coinExchange,
      @NonNull RelativeLayout coinHeader, @NonNull ImageView coinLogo, @NonNull TextView coinMoney,
      @NonNull TextView coinMoneyTotal, @NonNull TextView coinName,
      @NonNull RelativeLayout coinPercent, @NonNull TextView coinRank,
      @NonNull ExpandableRelativeLayout expandChart, @NonNull TextView percent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change24h = change24h;
    this.coinExchange = coinExchange;
    this.coinHeader = coinHeader;
    this.coinLogo = coinLogo;
    this.coinMoney = coinMoney;
    this.coinMoneyTotal = coinMoneyTotal;
    this.coinName = coinName;
    this.coinPercent = coinPercent;
    this.coinRank = coinRank;
    this.expandChart = expandChart;
    this.percent = percent;
  }

  public abstract void setCoin(@Nullable Coin coin);

  @Nullable
  public Coin getCoin() {
    return mCoin;
  }

  public abstract void setPercentChange(@Nullable Double percentChange);

  @Nullable
  public Double getPercentChange() {
    return mPercentChange;
  }

  public abstract void setMoney(@Nullable Double money);

  @Nullable
  public Double getMoney() {
    return mMoney;
  }

  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, creating the binding for item_coin_list through
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ItemCoinListBinding>inflateInternal(inflater, R.layout.item_coin_list, null, false, component);
  }

  public static ItemCoinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_coin_list.
    return (ItemCoinListBinding)bind(component, view, R.layout.item_coin_list);
  }
}
