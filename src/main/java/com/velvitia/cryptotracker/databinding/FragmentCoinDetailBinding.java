/*
 * Holds typed references to every view in the fragment_coin_detail layout, plus eight bindable
 * variables that the layout's expressions read. The protected constructor sets each view reference
 * once. A concrete subclass calls it with the views in parameter order. The variable setters are
 * abstract, so that subclass decides how a new value is stored and when views rebind. The getters
 * here only return the protected fields. The static inflate and bind methods build an instance
 * either by inflating the layout or by wrapping an already inflated view tree, always through
 * ViewDataBinding with R.layout.fragment_coin_detail.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.velvitia.cryptotracker.common.InteractionView;
import com.velvitia.cryptotracker.common.LockableScrollView;
import com.velvitia.cryptotracker.entity.Status;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;

public abstract class FragmentCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView TIME1H;

  @NonNull
  public final TextView TIME30M;

  @NonNull
  public final TextView TIME5m;

  @NonNull
  public final TextView TIMEDAILY;

  @NonNull
  public final TextView TIMEWEEKLY;

  @NonNull
  public final TextView Time1D;

  @NonNull
  public final TextView Time1M;

  @NonNull
  public final TextView Time1W;

  @NonNull
  public final TextView Time1Y;

  @NonNull
  public final TextView Time3M;

  @NonNull
  public final TextView Time6H;

  @NonNull
  public final TextView TimeAll;

  @NonNull
  public final TextView TimeYTD;

  @NonNull
  public final RelativeLayout adsBanner;

  @NonNull
  public final RelativeLayout adsBannerBottom;

  /**
   * barChart and combinedChart come from the com.github.mikephil.charting library, so chart data
   * and styling go through that library's API, not through this binding.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView coin24h;

  @NonNull
  public final TextView coinPrice;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final ImageView expandChart;

  @NonNull
  public final ImageView imgViewCandleBar;

  @NonNull
  public final ImageView imgViewCandleStick;

  @NonNull
  public final ImageView imgViewLine;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * Typed as the app's own LockableScrollView rather than a platform ScrollView, so any locking
   * behaviour comes from that class.
   */
  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final RelativeLayout searchResultLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout timeFrameCandle;

  @NonNull
  public final LinearLayout timeFrameLine;

  @NonNull
  public final RelativeLayout topPrice;

  @NonNull
  public final TextView tvDiscussion;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHolding;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMarkets;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOverview;

  /**
   * viewDiscussion, viewHolding, viewMarket, viewNewsCoin and viewOverview are bindings of nested
   * layouts. Their views and variables are reached through these objects. viewInteraction, listed
   * among them, is a custom view, not a binding.
   */
  @NonNull
  public final ViewDiscussionBinding viewDiscussion;

  @NonNull
  public final ViewHoldingBinding viewHolding;

  @NonNull
  public final InteractionView viewInteraction;

  @NonNull
  public final ViewExchangeBinding viewMarket;

  @NonNull
  public final ViewNewsCoinBinding viewNewsCoin;

  @NonNull
  public final ViewMarketOverviewBinding viewOverview;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected String mTextSelected;

  @Bindable
  protected int mChartType;

  @Bindable
  protected String mAdsUnitID;

  @Bindable
  protected Boolean mHiddenBTC;

  @Bindable
  protected int mTabPosition;

  @Bindable
  protected Boolean mIsShowDiscussion;

  @Bindable
  protected Boolean mEnable6h;

  /**
   * Assigns each argument to the final field of the same name. Several arguments share a type,
   * such as the thirteen leading TextViews, so a caller that swaps two of them compiles fine but
   * binds the wrong view. _localFieldCount is handed to ViewDataBinding, which uses it to size its
   * tracking of observable fields.
   */
  protected FragmentCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TIME1H, TextView TIME30M, TextView TIME5m, TextView TIMEDAILY, TextView TIMEWEEKLY,
      TextView Time1D, TextView Time1M, TextView Time1W, TextView Time1Y, TextView Time3M,
      TextView Time6H, TextView TimeAll, TextView TimeYTD, RelativeLayout adsBanner,
      RelativeLayout adsBannerBottom, BarChart barChart, TextView coin24h, TextView coinPrice,
      CombinedChart combinedChart, ImageView expandChart, ImageView imgViewCandleBar,
      ImageView imgViewCandleStick, ImageView imgViewLine, ProgressBar loadingProgress,
      RelativeLayout rlChart, RelativeLayout rlPrice, LockableScrollView scrollView,
      RecyclerView searchList, RelativeLayout searchResultLayout, SwipeRefreshLayout swipeContainer,
      LinearLayout timeFrameCandle, LinearLayout timeFrameLine, RelativeLayout topPrice,
      TextView tvDiscussion, TextView tvHigh, TextView tvHolding, TextView tvLow, TextView tvMarkets,
      TextView tvNews, TextView tvOverview, ViewDiscussionBinding viewDiscussion,
      ViewHoldingBinding viewHolding, InteractionView viewInteraction, ViewExchangeBinding viewMarket,
      ViewNewsCoinBinding viewNewsCoin, ViewMarketOverviewBinding viewOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TIME1H = TIME1H;
    this.TIME30M = TIME30M;
    this.TIME5m = TIME5m;
    this.TIMEDAILY = TIMEDAILY;
    this.TIMEWEEKLY = TIMEWEEKLY;
    this.Time1D = Time1D;
    this.Time1M = Time1M;
    this.Time1W = Time1W;
    this.Time1Y = Time1Y;
    this.Time3M = Time3M;
    this.Time6H = Time6H;
    this.TimeAll = TimeAll;
    this.TimeYTD = TimeYTD;
    this.adsBanner = adsBanner;
    this.adsBannerBottom = adsBannerBottom;
    this.barChart = barChart;
    this.coin24h = coin24h;
    this.coinPrice = coinPrice;
    this.combinedChart = combinedChart;
    this.expandChart = expandChart;
    this.imgViewCandleBar = imgViewCandleBar;
    this.imgViewCandleStick = imgViewCandleStick;
    this.imgViewLine = imgViewLine;
    this.loadingProgress = loadingProgress;
    this.rlChart = rlChart;
    this.rlPrice = rlPrice;
    this.scrollView = scrollView;
    this.searchList = searchList;
    this.searchResultLayout = searchResultLayout;
    this.swipeContainer = swipeContainer;
    this.timeFrameCandle = timeFrameCandle;
    this.timeFrameLine = timeFrameLine;
    this.topPrice = topPrice;
    this.tvDiscussion = tvDiscussion;
    this.tvHigh = tvHigh;
    this.tvHolding = tvHolding;
    this.tvLow = tvLow;
    this.tvMarkets = tvMarkets;
    this.tvNews = tvNews;
    this.tvOverview = tvOverview;
    this.viewDiscussion = viewDiscussion;
    this.viewHolding = viewHolding;
    this.viewInteraction = viewInteraction;
    this.viewMarket = viewMarket;
    this.viewNewsCoin = viewNewsCoin;
    this.viewOverview = viewOverview;
  }

  /**
   * getStatus returns mStatus, so the value it reports depends on this setter writing that field.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setTextSelected(@Nullable String textSelected);

  @Nullable
  public String getTextSelected() {
    return mTextSelected;
  }

  public abstract void setChartType(int chartType);

  /**
   * Returns 0 until setChartType runs, because the primitive field has no unset state.
   */
  public int getChartType() {
    return mChartType;
  }

  public abstract void setAdsUnitID(@Nullable String adsUnitID);

  @Nullable
  public String getAdsUnitID() {
    return mAdsUnitID;
  }

  public abstract void setHiddenBTC(@Nullable Boolean hiddenBTC);

  /**
   * Can return null. Unboxing the result straight into a boolean would throw NullPointerException,
   * and the same holds for getIsShowDiscussion and getEnable6h.
   */
  @Nullable
  public Boolean getHiddenBTC() {
    return mHiddenBTC;
  }

  public abstract void setTabPosition(int tabPosition);

  public int getTabPosition() {
    return mTabPosition;
  }

  public abstract void setIsShowDiscussion(@Nullable Boolean isShowDiscussion);

  @Nullable
  public Boolean getIsShowDiscussion() {
    return mIsShowDiscussion;
  }

  public abstract void setEnable6h(@Nullable Boolean enable6h);

  @Nullable
  public Boolean getEnable6h() {
    return mEnable6h;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot true, the inflated tree is added
   * to root. With false, a non-null root only supplies layout params.
   */
  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as a plain Object and reaches inflateInternal unchanged, together with
    // the fixed layout id.
    return ViewDataBinding.<FragmentCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is attached nowhere and gets no parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_coin_detail, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from fragment_coin_detail, because bind maps
   * existing views instead of inflating new ones.
   */
  public static FragmentCoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which works only because the layout id passed here is this
    // class's own layout.
    return (FragmentCoinDetailBinding)bind(component, view, R.layout.fragment_coin_detail);
  }
}
