/*
 * Declares the view references and three bindable inputs of the item_preview_chart_coin layout,
 * plus static factories that inflate that layout or bind to a view already inflated from it.
 * Callers get an instance from inflate or bind, then set coin, percentChange and money through
 * abstract setters that a subclass implements. The getters read those values back, and the
 * subclass turns them into view content.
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
import com.velvitia.cryptotracker.entity.Coin;

public abstract class ItemPreviewChartCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinLogo;

  @NonNull
  public final TextView coinMoney;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView coinPercent;

  @NonNull
  public final TextView coinRank;

  @NonNull
  public final TextView coinSymbol;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  /**
   * Written by the subclass setters; each getter returns whatever was last set, null included.
   */
  @Bindable
  protected Coin mCoin;

  @Bindable
  protected Double mPercentChange;

  @Bindable
  protected Double mMoney;

  /**
   * The subclass finds and casts the views; they are kept in final fields so callers can reach
   * them directly.
   */
  protected ItemPreviewChartCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinLogo, TextView coinMoney, TextView coinName, TextView coinPercent,
      TextView coinRank, TextView coinSymbol, ImageView imageView7, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout9, ConstraintLayout relativeLayout2) {
    // _localFieldCount tells the base class how many observable inputs it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinLogo = coinLogo;
    this.coinMoney = coinMoney;
    this.coinName = coinName;
    this.coinPercent = coinPercent;
    this.coinRank = coinRank;
    this.coinSymbol = coinSymbol;
    this.imageView7 = imageView7;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout9 = linearLayout9;
    this.relativeLayout2 = relativeLayout2;
  }

  public abstract void setCoin(@Nullable Coin coin);

  @Nullable
  public Coin getCoin() {
    return mCoin;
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

  @NonNull
  public static ItemPreviewChartCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil and defers to the overload that
    // passes the layout id to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewChartCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_preview_chart_coin and returns its binding, attaching
    // it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPreviewChartCoinBinding>inflateInternal(inflater, R.layout.item_preview_chart_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewChartCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewChartCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so layout params that a parent would supply are not
    // applied.
    return ViewDataBinding.<ItemPreviewChartCoinBinding>inflateInternal(inflater, R.layout.item_preview_chart_coin, null, false, component);
  }

  public static ItemPreviewChartCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewChartCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_preview_chart_coin and casts the result to this
    // type.
    return (ItemPreviewChartCoinBinding)bind(component, view, R.layout.item_preview_chart_coin);
  }
}
