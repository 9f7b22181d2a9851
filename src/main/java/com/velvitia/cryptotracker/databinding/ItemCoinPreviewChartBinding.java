/*
 * Declares the view fields and bindable variables for the item_coin_preview_chart layout and
 * leaves the three setters abstract for a concrete binding. The static inflate and bind methods
 * create a binding for that layout or attach one to an existing view. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). Each getter returns the last value set,
 * which may be null.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.WatchTop;

public abstract class ItemCoinPreviewChartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinLogo;

  @NonNull
  public final TextView coinMoney;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView coinPercent;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final View view6;

  /**
   * These hold the last values passed to the setters, and the concrete binding recomputes its
   * views from them when it rebinds.
   */
  @Bindable
  protected WatchTop mWatchTop;

  @Bindable
  protected Double mPercentChange;

  @Bindable
  protected Double mMoney;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ItemCoinPreviewChartBindingImpl passes 0.
   */
  protected ItemCoinPreviewChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinLogo, TextView coinMoney, TextView coinName, TextView coinPercent,
      ImageView imageView8, LinearLayout linearLayout9, ConstraintLayout relativeLayout2,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinLogo = coinLogo;
    this.coinMoney = coinMoney;
    this.coinName = coinName;
    this.coinPercent = coinPercent;
    this.imageView8 = imageView8;
    this.linearLayout9 = linearLayout9;
    this.relativeLayout2 = relativeLayout2;
    this.view6 = view6;
  }

  public abstract void setWatchTop(@Nullable WatchTop watchTop);

  @Nullable
  public WatchTop getWatchTop() {
    return mWatchTop;
  }

  public abstract void setPercentChange(@Nullable Double percentChange);

  @Nullable
  public Double getPercentChange() {
    return mPercentChange;
  }

  public abstract void setMoney(@Nullable Double money);

  @Nullable
  public Double getMoney() {
    return mMoney;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemCoinPreviewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinPreviewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchecked. ItemCoinPreviewChartBindingImpl's constructor rejects
    // a component that cannot supply FragmentBindingAdapters, so a missing default component fails
    // when the binding is created.
    return ViewDataBinding.<ItemCoinPreviewChartBinding>inflateInternal(inflater, R.layout.item_coin_preview_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinPreviewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinPreviewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ItemCoinPreviewChartBinding>inflateInternal(inflater, R.layout.item_coin_preview_chart, null, false, component);
  }

  /**
   * view must be the root of an already inflated item_coin_preview_chart layout, and the result is
   * cast to this type.
   */
  @NonNull
  public static ItemCoinPreviewChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinPreviewChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoinPreviewChartBinding)bind(component, view, R.layout.item_coin_preview_chart);
  }
}
