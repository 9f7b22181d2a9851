/*
 * Declares the views and bindable variables (coin, percentChange, money) for the item_combine_coin
 * layout and leaves the three setters abstract for a concrete binding. The static inflate and bind
 * methods create a binding for that layout or attach one to an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and each getter returns the last
 * value set, which may be null.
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

public abstract class ItemCombineCoinBinding extends ViewDataBinding {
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
  public final TextView coinPercent;

  /**
   * Typed as ExpandableRelativeLayout, so callers reach that class's methods without a cast.
   */
  @NonNull
  public final ExpandableRelativeLayout expandChart;

  /**
   * These hold the last values passed to the setters, and a concrete binding reads them when it
   * rebinds.
   */
  @Bindable
  protected Coin mCoin;

  @Bindable
  protected Double mPercentChange;

  @Bindable
  protected Double mMoney;

  /**
   * View arguments arrive in the order the concrete class casts them from its mapped slots.
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ItemCombineCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinExchange, RelativeLayout coinHeader, ImageView coinLogo, TextView coinMoney,
      TextView coinMoneyTotal, TextView coinName, TextView coinPercent,
      ExpandableRelativeLayout expandChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinExchange = coinExchange;
    this.coinHeader = coinHeader;
    this.coinLogo = coinLogo;
    this.coinMoney = coinMoney;
    this.coinMoneyTotal = coinMoneyTotal;
    this.coinName = coinName;
    this.coinPercent = coinPercent;
    this.expandChart = expandChart;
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

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static ItemCombineCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombineCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed unchanged to inflateInternal, which selects the concrete binding for
    // R.layout.item_combine_coin.
    return ViewDataBinding.<ItemCombineCoinBinding>inflateInternal(inflater, R.layout.item_combine_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombineCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombineCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemCombineCoinBinding>inflateInternal(inflater, R.layout.item_combine_coin, null, false, component);
  }

  @NonNull
  public static ItemCombineCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_combine_coin layout, and the result is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ItemCombineCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCombineCoinBinding)bind(component, view, R.layout.item_combine_coin);
  }
}
