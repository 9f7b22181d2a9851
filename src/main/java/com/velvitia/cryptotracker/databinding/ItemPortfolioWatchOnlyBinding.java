/*
 * Declares the binding for a watch-only portfolio coin row. It exposes ten views, among them the
 * coinName and coinLogo views and the change24h and percent labels, and holds a PortfolioCoin and
 * a Double percent change as bindable properties. Static inflate and bind helpers load
 * R.layout.item_portfolio_watch_only, and a subclass supplies the two setters that refresh the
 * views.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.PortfolioCoin;

public abstract class ItemPortfolioWatchOnlyBinding extends ViewDataBinding {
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
  public final RelativeLayout holdview;
  @NonNull
  public final TextView percent;
  /**
   * Set through setPortfolioCoin in a subclass; the getter returns whatever was last stored, which
   * may be null.
   */
  @Bindable
  protected PortfolioCoin mPortfolioCoin;
  /**
   * A boxed Double, so it can be null when no change value has been supplied.
   */
  @Bindable
  protected Double mPercentChange;

  /**
   * Takes the ten views in a fixed order, which a subclass must match when passing the views it
   * has looked up.
   */
  protected ItemPortfolioWatchOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView change24h, TextView coinExchange, RelativeLayout coinHeader,
      ImageView coinLogo, TextView coinMoney, TextView coinMoneyTotal, TextView coinName,
      RelativeLayout coinPercent, RelativeLayout holdview, TextView percent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change24h = change24h;
    this.coinExchange = coinExchange;
    this.coinHeader = coinHeader;
    this.coinLogo = coinLogo;
    this.coinMoney = coinMoney;
    this.coinMoneyTotal = coinMoneyTotal;
    this.coinName = coinName;
    this.coinPercent = coinPercent;
    this.holdview = holdview;
    this.percent = percent;
  }

  /**
   * Implementations are expected to store the coin into mPortfolioCoin, the field that
   * getPortfolioCoin reads.
   */
  public abstract void setPortfolioCoin(PortfolioCoin PortfolioCoin);

  public PortfolioCoin getPortfolioCoin() {
    return mPortfolioCoin;
  }

  public abstract void setPercentChange(Double PercentChange);

  public Double getPercentChange() {
    return mPercentChange;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true, the row is added to
   * root.
   */
  @NonNull
  public static ItemPortfolioWatchOnlyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioWatchOnlyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPortfolioWatchOnlyBinding>inflateInternal(inflater, R.layout.item_portfolio_watch_only, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the row.
   */
  @NonNull
  public static ItemPortfolioWatchOnlyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioWatchOnlyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemPortfolioWatchOnlyBinding>inflateInternal(inflater, R.layout.item_portfolio_watch_only, null, false, component);
  }

  /**
   * Wraps a row view already inflated from this layout.
   */
  public static ItemPortfolioWatchOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPortfolioWatchOnlyBinding bind(@NonNull View view, Object component) {
    return (ItemPortfolioWatchOnlyBinding)bind(component, view, R.layout.item_portfolio_watch_only);
  }
}
