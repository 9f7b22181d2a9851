/*
 * Gives typed access to the fragment_purchase layout: its root RelativeLayout, progress bar and
 * RecyclerView, plus the Status the layout binds to. All inflate and bind statics pass this
 * layout's resource id to ViewDataBinding and return the concrete subclass, which keeps the
 * progress bar in step with setStatus. getStatus returns the value last passed to setStatus.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, which is the layout's root view.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Found by id only, so status changes never alter it.
   */
  @NonNull
  public final RecyclerView recycle;

  /**
   * Last status handed to setStatus. It is null until set, which counts as not LOADING.
   */
  @Bindable
  protected Status mStatus;

  protected FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frameLayout, ProgressBar loadingProgress, RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.loadingProgress = loadingProgress;
    this.recycle = recycle;
  }

  /**
   * The subclass records the value, marks it dirty and schedules the pass that updates the
   * progress bar.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in the default component. attachToRoot chooses whether the tree
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, null, false, component);
  }

  public static FragmentPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from fragment_purchase.
    return (FragmentPurchaseBinding)bind(component, view, R.layout.fragment_purchase);
  }
}
