/*
 * Holds the views of the item_portfolio_header layout, which include a LineChart with its
 * InteractionChart, price and profit labels, and six range selectors, each made of a label, an
 * underline view and a container. It also holds five bindable inputs: the portfolio item and four
 * Boolean enable flags. Each input is written only through an abstract setter and read back
 * through a plain getter, so how a change reaches the views is left to the subclass. The static
 * inflate and bind overloads build an instance for item_portfolio_header, and the short forms fill
 * in DataBindingUtil's default component.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.InteractionChart;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ItemPortfolioHeaderBinding extends ViewDataBinding {
  /**
   * The six range selectors (all, oneDay, oneWeek, oneMonth, threeMonth, oneYear) each consist of
   * a label TextView, a bottom-line View and a RelativeLayout container. Only oneWeek, oneMonth,
   * threeMonth and oneYear have a matching enable flag below.
   */
  @NonNull
  public final TextView all;

  @NonNull
  public final View allBottomLine;

  @NonNull
  public final RelativeLayout allLayout;

  /**
   * chart is a LineChart from the MPAndroidChart library, while interactionChart is a separate
   * view of type InteractionChart stored beside it.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final LinearLayout chartTimeLayout;

  @NonNull
  public final RelativeLayout coinInfo;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final InteractionChart interactionChart;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oneDay;

  @NonNull
  public final View oneDayBottomLine;

  @NonNull
  public final RelativeLayout oneDayLayout;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final View oneMonthBottomLine;

  @NonNull
  public final RelativeLayout oneMonthLayout;

  @NonNull
  public final TextView oneWeek;

  @NonNull
  public final View oneWeekBottomLine;

  @NonNull
  public final RelativeLayout oneWeekLayout;

  @NonNull
  public final TextView oneYear;

  @NonNull
  public final View oneYearBottomLine;

  @NonNull
  public final RelativeLayout oneYearLayout;

  @NonNull
  public final RelativeLayout portfolioTitleLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView profit;

  @NonNull
  public final RelativeLayout profitLayout;

  @NonNull
  public final RelativeLayout rlPriceView;

  @NonNull
  public final TextView threeMonth;

  @NonNull
  public final View threeMonthBottomLine;

  @NonNull
  public final RelativeLayout threeMonthLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final RelativeLayout tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The item last given to setPortfolioCryptoWithTransaction; it is null until a setter runs.
   */
  @Bindable
  protected PortfolioCryptoWithTransaction mPortfolioCryptoWithTransaction;

  /**
   * The enable flags are boxed Booleans, so each getter can return null (before any set, or after
   * null was passed) as well as true or false. A caller that unboxes one directly throws a
   * NullPointerException in the null case.
   */
  @Bindable
  protected Boolean mEnable1W;

  @Bindable
  protected Boolean mEnable1M;

  @Bindable
  protected Boolean mEnable3M;

  @Bindable
  protected Boolean mEnable1Y;

  /**
   * Stores the thirty-five views in the order received. The parameters are in alphabetical order
   * by field name, and many neighbouring parameters share a type (TextView, View, RelativeLayout),
   * so a misordered argument still compiles and binds the wrong view.
   */
  protected ItemPortfolioHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, View allBottomLine, RelativeLayout allLayout, LineChart chart,
      RelativeLayout chartLayout, LinearLayout chartTimeLayout, RelativeLayout coinInfo,
      LinearLayout headerContent, InteractionChart interactionChart, TextView name, TextView oneDay,
      View oneDayBottomLine, RelativeLayout oneDayLayout, TextView oneMonth,
      View oneMonthBottomLine, RelativeLayout oneMonthLayout, TextView oneWeek,
      View oneWeekBottomLine, RelativeLayout oneWeekLayout, TextView oneYear,
      View oneYearBottomLine, RelativeLayout oneYearLayout, RelativeLayout portfolioTitleLayout,
      TextView price, TextView profit, RelativeLayout profitLayout, RelativeLayout rlPriceView,
      TextView threeMonth, View threeMonthBottomLine, RelativeLayout threeMonthLayout,
      TextView total, TextView tvChangePercent, RelativeLayout tvPercent, TextView tvPrice,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.allBottomLine = allBottomLine;
    this.allLayout = allLayout;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.chartTimeLayout = chartTimeLayout;
    this.coinInfo = coinInfo;
    this.headerContent = headerContent;
    this.interactionChart = interactionChart;
    this.name = name;
    this.oneDay = oneDay;
    this.oneDayBottomLine = oneDayBottomLine;
    this.oneDayLayout = oneDayLayout;
    this.oneMonth = oneMonth;
    this.oneMonthBottomLine = oneMonthBottomLine;
    this.oneMonthLayout = oneMonthLayout;
    this.oneWeek = oneWeek;
    this.oneWeekBottomLine = oneWeekBottomLine;
    this.oneWeekLayout = oneWeekLayout;
    this.oneYear = oneYear;
    this.oneYearBottomLine = oneYearBottomLine;
    this.oneYearLayout = oneYearLayout;
    this.portfolioTitleLayout = portfolioTitleLayout;
    this.price = price;
    this.profit = profit;
    this.profitLayout = profitLayout;
    this.rlPriceView = rlPriceView;
    this.threeMonth = threeMonth;
    this.threeMonthBottomLine = threeMonthBottomLine;
    this.threeMonthLayout = threeMonthLayout;
    this.total = total;
    this.tvChangePercent = tvChangePercent;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * Like the four flag setters below, this is abstract; its getter only returns the field, so
   * storing the value and scheduling a rebind are left to the implementation.
   */
  public abstract void setPortfolioCryptoWithTransaction(
      @Nullable PortfolioCryptoWithTransaction portfolioCryptoWithTransaction);

  @Nullable
  public PortfolioCryptoWithTransaction getPortfolioCryptoWithTransaction() {
    return mPortfolioCryptoWithTransaction;
  }

  public abstract void setEnable1W(@Nullable Boolean enable1W);

  @Nullable
  public Boolean getEnable1W() {
    return mEnable1W;
  }

  public abstract void setEnable1M(@Nullable Boolean enable1M);

  @Nullable
  public Boolean getEnable1M() {
    return mEnable1M;
  }

  public abstract void setEnable3M(@Nullable Boolean enable3M);

  @Nullable
  public Boolean getEnable3M() {
    return mEnable3M;
  }

  public abstract void setEnable1Y(@Nullable Boolean enable1Y);

  @Nullable
  public Boolean getEnable1Y() {
    return mEnable1Y;
  }

  @NonNull
  public static ItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a configured one still get a binding; root
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_portfolio_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPortfolioHeaderBinding>inflateInternal(inflater, R.layout.item_portfolio_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_portfolio_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the inflated header is not added to any view group; the caller must
    // add binding.getRoot() itself.
    return ViewDataBinding.<ItemPortfolioHeaderBinding>inflateInternal(inflater, R.layout.item_portfolio_header, null, false, component);
  }

  public static ItemPortfolioHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPortfolioHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the library look up the binding for item_portfolio_header, and
    // the cast narrows the result to this type.
    return (ItemPortfolioHeaderBinding)bind(component, view, R.layout.item_portfolio_header);
  }
}
