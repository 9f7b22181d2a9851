/*
 * Abstract view binding for the activity_exchange2 layout that holds the back button, loading
 * spinner, list and search bar, plus a nullable Status value. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout id. setStatus is left to a subclass, while
 * getStatus only reads the stored field.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.widget.SearchBarView;

public abstract class ActivityExchange2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final SearchBarView search;

  @Bindable
  protected Status mStatus;

  /**
   * Receives views already located in the inflated layout and only stores them; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityExchange2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ProgressBar loadingProgress,
      RecyclerView recycleList,
      SearchBarView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loadingProgress = loadingProgress;
    this.recycleList = recycleList;
    this.search = search;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityExchange2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchange2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchange2Binding>inflateInternal(inflater, R.layout.activity_exchange2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchange2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchange2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent leaves the inflated root detached and gives it no layout params from a
    // container.
    return ViewDataBinding.<ActivityExchange2Binding>inflateInternal(inflater, R.layout.activity_exchange2, null, false, component);
  }

  public static ActivityExchange2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchange2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from activity_exchange2 instead of inflating a new one.
    return (ActivityExchange2Binding) bind(component, view, R.layout.activity_exchange2);
  }
}
