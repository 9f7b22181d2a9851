/*
 * Holds the views of the item_portfolio layout as final fields, along with the one portfolio item
 * they display, and offers static inflate and bind entry points that build an instance for that
 * layout. The short overloads fill in DataBindingUtil's default component and delegate to the
 * Object-typed variants, which pass the layout id to ViewDataBinding. The item can only be written
 * through the abstract setter, so a subclass decides how a change reaches the views; the getter
 * only returns the stored field.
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
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;

public abstract class ItemPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final TextView change24h;

  @NonNull
  public final RelativeLayout coinInfo;

  @NonNull
  public final ImageView coinLogo;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView coinNumber;

  @NonNull
  public final RelativeLayout coinPercent;

  @NonNull
  public final TextView coinPrice;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView priceTotal;

  /**
   * The item last passed to the setter. It is null until a setter runs, and the getter returns
   * this same reference.
   */
  @Bindable
  protected PortfolioCryptoWithTransaction mPortfolioCryptoWithTransaction;

  /**
   * Stores the views that were already found in the inflated layout, in the order the concrete
   * class passes them. Several parameters share the TextView type, so a swapped argument still
   * compiles but binds data to the wrong view.
   */
  protected ItemPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView change24h, RelativeLayout coinInfo, ImageView coinLogo, TextView coinName,
      TextView coinNumber, RelativeLayout coinPercent, TextView coinPrice, TextView percent,
      TextView priceTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change24h = change24h;
    this.coinInfo = coinInfo;
    this.coinLogo = coinLogo;
    this.coinName = coinName;
    this.coinNumber = coinNumber;
    this.coinPercent = coinPercent;
    this.coinPrice = coinPrice;
    this.percent = percent;
    this.priceTotal = priceTotal;
  }

  public abstract void setPortfolioCryptoWithTransaction(
      @Nullable PortfolioCryptoWithTransaction portfolioCryptoWithTransaction);

  @Nullable
  public PortfolioCryptoWithTransaction getPortfolioCryptoWithTransaction() {
    return mPortfolioCryptoWithTransaction;
  }

  @NonNull
  public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers who never configured one still get a binding. The
    // inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_portfolio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPortfolioBinding>inflateInternal(inflater, R.layout.item_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_portfolio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPortfolioBinding>inflateInternal(inflater, R.layout.item_portfolio, null, false, component);
  }

  public static ItemPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the library look up the binding for item_portfolio, and the cast
    // narrows the result to this type.
    return (ItemPortfolioBinding)bind(component, view, R.layout.item_portfolio);
  }
}
