/*
 * Typed view handle for the watch-top screen. It exposes fourteen views and six observable values:
 * three distinct Status fields, a Resource, a Summary and a RetryCallback. The setters are
 * abstract, so a concrete subclass decides how each value is stored and which views react. The
 * getters here only read the protected fields back and return null until the matching setter has
 * run. Instances come from the static inflate and bind factories, which pass the
 * fragment_watch_top layout id to the ViewDataBinding helpers with the default component unless
 * one is given.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.velvitia.cryptotracker.common.RetryCallback;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.Summary;

public abstract class FragmentWatchTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerIco;

  @NonNull
  public final RecyclerView listCoin;

  @NonNull
  public final RelativeLayout listCoinLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar loadingProgressListCoin;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final RelativeLayout searchResultLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainerList;

  @NonNull
  public final TextView tvIco;

  @NonNull
  public final LinearLayout viewAds;

  @NonNull
  public final RelativeLayout watchTopContent;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected Status mStatusList;

  @Bindable
  protected Status mStatusRunningText;

  @Bindable
  protected Resource mResource;

  @Bindable
  protected Summary mSummary;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * The fourteen views must arrive in this order. Several share a type (three RecyclerViews, three
   * RelativeLayouts, two each of ProgressBar, SwipeRefreshLayout, TextView and LinearLayout), so a
   * misordered call would still compile and wire the wrong view.
   */
  protected FragmentWatchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerIco, RecyclerView listCoin, RelativeLayout listCoinLayout,
      ProgressBar loadingProgress, ProgressBar loadingProgressListCoin, RecyclerView recycleList,
      RecyclerView searchList, RelativeLayout searchResultLayout, TextView summaryText,
      SwipeRefreshLayout swipeContainer, SwipeRefreshLayout swipeContainerList, TextView tvIco,
      LinearLayout viewAds, RelativeLayout watchTopContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIco = bannerIco;
    this.listCoin = listCoin;
    this.listCoinLayout = listCoinLayout;
    this.loadingProgress = loadingProgress;
    this.loadingProgressListCoin = loadingProgressListCoin;
    this.recycleList = recycleList;
    this.searchList = searchList;
    this.searchResultLayout = searchResultLayout;
    this.summaryText = summaryText;
    this.swipeContainer = swipeContainer;
    this.swipeContainerList = swipeContainerList;
    this.tvIco = tvIco;
    this.viewAds = viewAds;
    this.watchTopContent = watchTopContent;
  }

  /**
   * The concrete behavior lives in the subclass; this class only fixes the signature and allows
   * null.
   */
  public abstract void setStatus(@Nullable Status status);

  public abstract void setStatusList(@Nullable Status statusList);

  public abstract void setStatusRunningText(@Nullable Status statusRunningText);

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setSummary(@Nullable Summary summary);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  /**
   * Returns whatever the subclass last stored, or null before any setter call.
   */
  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @Nullable
  public Status getStatusList() {
    return mStatusList;
  }

  @Nullable
  public Status getStatusRunningText() {
    return mStatusRunningText;
  }

  /**
   * Resource is used as a raw type here, so its payload type is not checked at this boundary.
   */
  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @Nullable
  public Summary getSummary() {
    return mSummary;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    // Null until setRetryCallback runs, so readers must handle a missing callback.
    return mRetryCallback;
  }

  @NonNull
  public static FragmentWatchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_watch_top and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWatchTopBinding>inflateInternal(inflater, R.layout.fragment_watch_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentWatchTopBinding>inflateInternal(inflater, R.layout.fragment_watch_top, null, false, component);
  }

  @NonNull
  public static FragmentWatchTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_watch_top.
    return (FragmentWatchTopBinding)bind(component, view, R.layout.fragment_watch_top);
  }
}
