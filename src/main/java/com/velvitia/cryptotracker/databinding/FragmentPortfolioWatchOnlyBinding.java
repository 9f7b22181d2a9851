/*
 * Gives typed access to the ten views of fragment_portfolio_watch_only: the content and
 * empty-state containers, the portfolio and search lists, the swipe-refresh container and a
 * progress bar. It also holds the Status the layout binds to. The inflate and bind statics pass
 * this layout's resource id to ViewDataBinding and return the concrete subclass, which wires the
 * views and updates them when setStatus is called. getStatus returns whatever setStatus last
 * stored.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentPortfolioWatchOnlyBinding extends ViewDataBinding {
  /**
   * The subclass passes status == SUCCESS to showHide for this container.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView noCoin;

  @NonNull
  public final TextView noCoinDescription;

  /**
   * The subclass passes status == NO_CONTENT to showHide for this container.
   */
  @NonNull
  public final RelativeLayout noCoinLayout;

  /**
   * Found by id only. The status binding never touches it.
   */
  @NonNull
  public final RelativeLayout portfolioContent;

  @NonNull
  public final RecyclerView portfolioList;

  /**
   * The subclass passes status == LOADING to showHide for this bar.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final RelativeLayout searchResultLayout;

  /**
   * Like both lists and the search result layout, it is located by id and not driven by the
   * status.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerList;

  /**
   * Last value given to setStatus. It is null until set, and null leaves all three status-driven
   * views with a false flag.
   */
  @Bindable
  protected Status mStatus;

  protected FragmentPortfolioWatchOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, TextView noCoin, TextView noCoinDescription,
      RelativeLayout noCoinLayout, RelativeLayout portfolioContent, RecyclerView portfolioList,
      ProgressBar progressBar2, RecyclerView searchList, RelativeLayout searchResultLayout,
      SwipeRefreshLayout swipeContainerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.noCoin = noCoin;
    this.noCoinDescription = noCoinDescription;
    this.noCoinLayout = noCoinLayout;
    this.portfolioContent = portfolioContent;
    this.portfolioList = portfolioList;
    this.progressBar2 = progressBar2;
    this.searchList = searchList;
    this.searchResultLayout = searchResultLayout;
    this.swipeContainerList = swipeContainerList;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a pass that updates the three
   * status-driven views.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentPortfolioWatchOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads use DataBindingUtil's default component. attachToRoot decides whether
    // the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioWatchOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPortfolioWatchOnlyBinding>inflateInternal(inflater, R.layout.fragment_portfolio_watch_only, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortfolioWatchOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioWatchOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentPortfolioWatchOnlyBinding>inflateInternal(inflater, R.layout.fragment_portfolio_watch_only, null, false, component);
  }

  public static FragmentPortfolioWatchOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortfolioWatchOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_portfolio_watch_only rather than creating
    // one.
    return (FragmentPortfolioWatchOnlyBinding)bind(component, view, R.layout.fragment_portfolio_watch_only);
  }
}
