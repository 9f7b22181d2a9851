/*
 * Gives typed access to the fragment_portfolio_frame layout: its progress bar and lockable view
 * pager as final fields, plus the Status value the layout binds to. Every static inflate and bind
 * method passes this layout's resource id to ViewDataBinding and returns the concrete subclass,
 * which wires the views and reacts to setStatus. Callers set the status after creation, and
 * getStatus returns the last stored value.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.LockableViewPager;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentPortfolioFrameBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LockableViewPager portfolioContent;

  /**
   * Last value passed to setStatus. It is null until a status is set, and the subclass treats null
   * as not LOADING.
   */
  @Bindable
  protected Status mStatus;

  protected FragmentPortfolioFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, LockableViewPager portfolioContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.portfolioContent = portfolioContent;
  }

  /**
   * The subclass stores the value in mStatus, marks it dirty and schedules a refresh, so the views
   * change only on the next binding pass.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentPortfolioFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil's default component. With attachToRoot true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPortfolioFrameBinding>inflateInternal(inflater, R.layout.fragment_portfolio_frame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortfolioFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<FragmentPortfolioFrameBinding>inflateInternal(inflater, R.layout.fragment_portfolio_frame, null, false, component);
  }

  public static FragmentPortfolioFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortfolioFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from fragment_portfolio_frame instead of
    // inflating a new one.
    return (FragmentPortfolioFrameBinding)bind(component, view, R.layout.fragment_portfolio_frame);
  }
}
