/*
 * Declares the binding for the portfolio transaction item, whose only named view is the
 * portfolioTitle TextView, and holds the Portfolio it displays as a bindable property. Static
 * inflate helpers load R.layout.item_portfolio_transaction, and bind wraps an existing view. A
 * subclass supplies setPortfolio, which is the path that refreshes the title.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Portfolio;

public abstract class ItemPortfolioTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView portfolioTitle;
  /**
   * The subclass's binding pass reads this to fill portfolioTitle; null is allowed and leaves the
   * title empty.
   */
  @Bindable
  protected Portfolio mPortfolio;

  /**
   * Receives the title view that the subclass has already located.
   */
  protected ItemPortfolioTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView portfolioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portfolioTitle = portfolioTitle;
  }

  public abstract void setPortfolio(Portfolio Portfolio);

  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  @NonNull
  public static ItemPortfolioTransactionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component other than the default lets a custom DataBindingComponent supply binding
   * adapters for this inflation.
   */
  @NonNull
  @Deprecated
  public static ItemPortfolioTransactionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPortfolioTransactionBinding>inflateInternal(inflater, R.layout.item_portfolio_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPortfolioTransactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioTransactionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemPortfolioTransactionBinding>inflateInternal(inflater, R.layout.item_portfolio_transaction, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemPortfolioTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPortfolioTransactionBinding bind(@NonNull View view, Object component) {
    return (ItemPortfolioTransactionBinding)bind(component, view, R.layout.item_portfolio_transaction);
  }
}
