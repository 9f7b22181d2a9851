/*
 * Declares the binding for the item_greed_and_fear layout, exposing four views: the arrow image,
 * the RelativeLayout greedAndFearView, progressBar2 and the value TextView. It also holds two
 * bindable values, a Status and a GreedAndFear item, each with a stored field and a getter. The
 * setters are abstract, so a subclass decides how each value reaches the views. The inflate
 * overloads create the layout with either the default or a given binding component, and bind wraps
 * an existing root view.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.GreedAndFear;
import com.velvitia.cryptotracker.entity.Status;

public abstract class ItemGreedAndFearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout greedAndFearView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView value;

  /**
   * This is null until setStatus is called, and getStatus returns it as stored.
   */
  @Bindable
  protected Status mStatus;

  /**
   * This is null until setItem is called, and getItem returns it unchanged.
   */
  @Bindable
  protected GreedAndFear mItem;

  /**
   * The views arrive already mapped from the layout by the subclass and are kept here as final
   * public fields.
   */
  protected ItemGreedAndFearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, RelativeLayout greedAndFearView, ProgressBar progressBar2, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.greedAndFearView = greedAndFearView;
    this.progressBar2 = progressBar2;
    this.value = value;
  }

  /**
   * The subclass stores the Status and refreshes whatever views depend on it. Null is allowed.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * The subclass stores the GreedAndFear value and refreshes the views that depend on it. Null is
   * allowed.
   */
  public abstract void setItem(@Nullable GreedAndFear item);

  @Nullable
  public GreedAndFear getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGreedAndFearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreedAndFearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The result is cast to
    // this binding type.
    return (ItemGreedAndFearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_greed_and_fear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGreedAndFearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreedAndFearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no parent layout params.
    return (ItemGreedAndFearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_greed_and_fear, null, false, component);
  }

  public static ItemGreedAndFearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGreedAndFearBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_greed_and_fear, or the cast to this type does not hold.
    return (ItemGreedAndFearBinding)bind(component, view, R.layout.item_greed_and_fear);
  }
}
