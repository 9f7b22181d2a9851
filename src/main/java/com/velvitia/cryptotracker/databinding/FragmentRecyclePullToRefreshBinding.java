/*
 * Defines the typed view handle for the pull-to-refresh list layout. It holds direct references to
 * the progress bar, the list and the swipe container, plus one observable Status value. Callers
 * get an instance through the static inflate or bind factories, and all of them end in the
 * ViewDataBinding helpers with the fragment_recycle_pull_to_refresh layout id. The status setter
 * is abstract: the concrete subclass stores the value in mStatus and schedules a rebind, and
 * getStatus reads that field back.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentRecyclePullToRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Written only through the subclass setter; it stays null until setStatus runs, so getStatus can
   * return null.
   */
  @Bindable
  protected Status mStatus;

  /**
   * The view arguments arrive already cast from the mapped view array, and the final fields never
   * change after construction.
   */
  protected FragmentRecyclePullToRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loadingProgress, RecyclerView recycleList,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.recycleList = recycleList;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentRecyclePullToRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the process-wide default binding component and delegates to the four-argument
    // overload, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecyclePullToRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. With attachToRoot false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentRecyclePullToRefreshBinding>inflateInternal(inflater, R.layout.fragment_recycle_pull_to_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclePullToRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecyclePullToRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout parameters.
    return ViewDataBinding.<FragmentRecyclePullToRefreshBinding>inflateInternal(inflater, R.layout.fragment_recycle_pull_to_refresh, null, false, component);
  }

  @NonNull
  public static FragmentRecyclePullToRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecyclePullToRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from this
    // layout.
    return (FragmentRecyclePullToRefreshBinding)bind(component, view, R.layout.fragment_recycle_pull_to_refresh);
  }
}
