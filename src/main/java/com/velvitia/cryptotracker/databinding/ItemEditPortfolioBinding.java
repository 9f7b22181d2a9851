/*
 * Exposes the delete icon, name text and order icon of the item_edit_portfolio layout, plus a
 * bindable Portfolio variable whose setter a subclass implements. The view fields are final and
 * are assigned once in the constructor, in the order delete, name, order. The static inflate and
 * bind overloads create or attach the binding for that layout; those without a component use the
 * default one and forward.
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
import com.velvitia.cryptotracker.entity.Portfolio;

public abstract class ItemEditPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView portfolioDelete;

  @NonNull
  public final TextView portfolioName;

  @NonNull
  public final ImageView portfolioOrder;

  @Bindable
  protected Portfolio mPortfolio;

  /**
   * The argument order is delete, name, order. Two arguments share the ImageView type, so passing
   * them the other way round compiles but swaps the delete and order fields.
   */
  protected ItemEditPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView portfolioDelete, TextView portfolioName, ImageView portfolioOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portfolioDelete = portfolioDelete;
    this.portfolioName = portfolioName;
    this.portfolioOrder = portfolioOrder;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  @NonNull
  public static ItemEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditPortfolioBinding>inflateInternal(inflater, R.layout.item_edit_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so a parent's layout params are not applied during
    // inflation, and the caller must add the root view itself.
    return ViewDataBinding.<ItemEditPortfolioBinding>inflateInternal(inflater, R.layout.item_edit_portfolio, null, false, component);
  }

  public static ItemEditPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditPortfolioBinding)bind(component, view, R.layout.item_edit_portfolio);
  }
}
