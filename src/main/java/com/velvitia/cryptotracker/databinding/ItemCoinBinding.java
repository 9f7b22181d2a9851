/*
 * Declares the binding for the item_coin row. It has ten views named change24h, coinExchange,
 * coinHeader, coinLogo, coinMoney, coinMoneyTotal, coinName, coinPercent, expandChart and percent.
 * It also has three bindable values: a WatchTop record, a percent change and a money amount.
 * inflate builds the item_coin layout and bind wraps an existing view, each through
 * ViewDataBinding with the default component unless one is passed. The setters are abstract, so a
 * subclass decides how the three values reach the views; the getters return the stored fields.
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
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.widget.ExpandableRelativeLayout;

public abstract class ItemCoinBinding extends ViewDataBinding {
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

  /**
   * Typed as the app's ExpandableRelativeLayout, so callers get its own methods without a cast.
   */
  @NonNull
  public final ExpandableRelativeLayout expandChart;

  @NonNull
  public final TextView percent;

  @Bindable
  protected WatchTop mWatchTop;

  /**
   * A boxed Double, so null is a valid state distinct from zero.
   */
  @Bindable
  protected Double mPercentChange;

  @Bindable
  protected Double mMoney;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the ten views follow in alphabetical order
   * of their field names.
   */
  protected ItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView change24h, TextView coinExchange, RelativeLayout coinHeader, ImageView coinLogo,
      TextView coinMoney, TextView coinMoneyTotal, TextView coinName, RelativeLayout coinPercent,
      ExpandableRelativeLayout expandChart, TextView percent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change24h = change24h;
    this.coinExchange = coinExchange;
    this.coinHeader = coinHeader;
    this.coinLogo = coinLogo;
    this.coinMoney = coinMoney;
    this.coinMoneyTotal = coinMoneyTotal;
    this.coinName = coinName;
    this.coinPercent = coinPercent;
    this.expandChart = expandChart;
    this.percent = percent;
  }

  public abstract void setWatchTop(@Nullable WatchTop WatchTop);

  @Nullable
  public WatchTop getWatchTop() {
    return mWatchTop;
  }

  public abstract void setPercentChange(@Nullable Double PercentChange);

  @Nullable
  public Double getPercentChange() {
    return mPercentChange;
  }

  public abstract void setMoney(@Nullable Double Money);

  @Nullable
  public Double getMoney() {
    return mMoney;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCoinBinding>inflateInternal(inflater, R.layout.item_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and leaves it detached.
    return ViewDataBinding.<ItemCoinBinding>inflateInternal(inflater, R.layout.item_coin, null, false, component);
  }

  public static ItemCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated item_coin view, reusing one already attached to
    // it, and casts it to this type.
    return (ItemCoinBinding)bind(component, view, R.layout.item_coin);
  }
}
