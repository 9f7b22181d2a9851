/*
 * Gives typed access to the fragment_recycle layout: a progress bar and a RecyclerView, plus the
 * Status the layout binds to. Each static inflate and bind method passes this layout's resource id
 * to ViewDataBinding and returns the concrete subclass, which shows either the list or the
 * progress bar depending on setStatus. getStatus returns the last value set.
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

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentRecycleBinding extends ViewDataBinding {
  /**
   * The subclass passes status == LOADING to showHide for this bar.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * The subclass passes status == SUCCESS to showHide for this list.
   */
  @NonNull
  public final RecyclerView recycleList;

  /**
   * Last value passed to setStatus. While it is null, both views get false.
   */
  @Bindable
  protected Status mStatus;

  protected FragmentRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, RecyclerView recycleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.recycleList = recycleList;
  }

  /**
   * The subclass stores the status, marks it dirty and schedules the pass that updates both views.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads use the default component. attachToRoot decides whether the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a parent.
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, null, false, component);
  }

  public static FragmentRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_recycle view tree.
    return (FragmentRecycleBinding)bind(component, view, R.layout.fragment_recycle);
  }
}
