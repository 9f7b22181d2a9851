/*
 * Holds typed references to the views of the fragment_coin_overview layout, plus ten bindable
 * variables that the layout's expressions read. These are a CoinDetail, three doubles, four
 * strings and two Boolean flags. The protected constructor stores each view once in a final field.
 * The setters are abstract, so a concrete subclass controls storage and rebinding, while the
 * getters only return the protected fields. The static inflate and bind overloads either inflate
 * the layout or wrap an existing tree, always passing R.layout.fragment_coin_overview to
 * ViewDataBinding, and the deprecated ones let the caller pick the component.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.CoinDetail;

public abstract class FragmentCoinOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView coinPrice;

  /**
   * Typed as a plain View, so only View methods are available on divider without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView github;

  @NonNull
  public final ImageView icArrow52Week;

  @NonNull
  public final ImageView icArrowDayRange;

  @NonNull
  public final ImageView icArrowWeekRange;

  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView link2;

  @NonNull
  public final TextView link3;

  @NonNull
  public final LinearLayout llWebSite;

  @NonNull
  public final TextView markets;

  /**
   * The overview* and pastPerformance* fields are LinearLayouts, which have no setText, so any
   * text on them lives in their child views.
   */
  @NonNull
  public final LinearLayout overviewChange24h;

  @NonNull
  public final LinearLayout overviewHigh24h;

  @NonNull
  public final LinearLayout overviewLow24h;

  @NonNull
  public final LinearLayout overviewMarketCap;

  @NonNull
  public final LinearLayout overviewMaxSupply;

  @NonNull
  public final LinearLayout overviewOpen24h;

  @NonNull
  public final LinearLayout overviewPrice;

  @NonNull
  public final LinearLayout overviewVolume24h;

  @NonNull
  public final LinearLayout pastPerformance1m;

  @NonNull
  public final LinearLayout pastPerformance24h;

  @NonNull
  public final LinearLayout pastPerformance6m;

  @NonNull
  public final LinearLayout pastPerformance7d;

  /**
   * pastPerformanceTemperMap is a TableLayout. Its content is arranged in rows, unlike the
   * LinearLayout fields above it.
   */
  @NonNull
  public final TableLayout pastPerformanceTemperMap;

  @NonNull
  public final TextView pastPerformanceTitle;

  /**
   * A NestedScrollView, whereas the coin detail binding's scrollView is a LockableScrollView. The
   * two fields share a name but not a type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView slider1DayRange;

  @NonNull
  public final ImageView slider1WeekRange;

  @NonNull
  public final ImageView slider52WeekRange;

  @NonNull
  public final TextView tv1DayHigh;

  @NonNull
  public final TextView tv1DayLow;

  @NonNull
  public final TextView tv1weekHigh;

  @NonNull
  public final TextView tv1weekLow;

  @NonNull
  public final TextView tv52WeekHigh;

  @NonNull
  public final TextView tv52WeekLow;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDeepDives;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final RelativeLayout view52Week;

  @NonNull
  public final TextView website;

  @NonNull
  public final TextView whitePaper;

  @NonNull
  public final TextView wikipedia;

  /**
   * Null until setOverview runs, so layout expressions that read it must tolerate a missing
   * CoinDetail.
   */
  @Bindable
  protected CoinDetail mOverview;

  /**
   * The three padding doubles start at 0.0, and their getters report 0.0 until the matching setter
   * runs.
   */
  @Bindable
  protected double mPadding52week;

  @Bindable
  protected double mPadding1week;

  @Bindable
  protected double mPadding1day;

  @Bindable
  protected String mSupplyTitle;

  /**
   * mSubpplyValue keeps its spelling, and its accessors follow it as setSubpplyValue and
   * getSubpplyValue. Renaming the field means renaming both accessors to match.
   */
  @Bindable
  protected String mSubpplyValue;

  /**
   * Boolean rather than boolean, so this flag and mVisibleDeepDives can be null. A caller that
   * unboxes their getters must check first.
   */
  @Bindable
  protected Boolean mVisiblePastPerformance;

  @Bindable
  protected String mDeepDives;

  @Bindable
  protected String mUrlDeepDives;

  @Bindable
  protected Boolean mVisibleDeepDives;

  /**
   * Stores each argument in the field of the same name. Many arguments share a type, such as the
   * TextViews and the LinearLayouts, so a caller that reorders them still compiles but wires the
   * wrong view. _localFieldCount goes to ViewDataBinding for its tracking of observable fields.
   */
  protected FragmentCoinOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chat, TextView coinPrice, View divider, TextView github, ImageView icArrow52Week,
      ImageView icArrowDayRange, ImageView icArrowWeekRange, TextView link1, TextView link2,
      TextView link3, LinearLayout llWebSite, TextView markets, LinearLayout overviewChange24h,
      LinearLayout overviewHigh24h, LinearLayout overviewLow24h, LinearLayout overviewMarketCap,
      LinearLayout overviewMaxSupply, LinearLayout overviewOpen24h, LinearLayout overviewPrice,
      LinearLayout overviewVolume24h, LinearLayout pastPerformance1m,
      LinearLayout pastPerformance24h, LinearLayout pastPerformance6m, LinearLayout pastPerformance7d,
      TableLayout pastPerformanceTemperMap, TextView pastPerformanceTitle, NestedScrollView scrollView,
      ImageView slider1DayRange, ImageView slider1WeekRange, ImageView slider52WeekRange,
      TextView tv1DayHigh, TextView tv1DayLow, TextView tv1weekHigh, TextView tv1weekLow,
      TextView tv52WeekHigh, TextView tv52WeekLow, TextView tvChange, TextView tvDeepDives,
      TextView tvHigh, TextView tvLow, TextView tvOpen, RelativeLayout view52Week, TextView website,
      TextView whitePaper, TextView wikipedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.coinPrice = coinPrice;
    this.divider = divider;
    this.github = github;
    this.icArrow52Week = icArrow52Week;
    this.icArrowDayRange = icArrowDayRange;
    this.icArrowWeekRange = icArrowWeekRange;
    this.link1 = link1;
    this.link2 = link2;
    this.link3 = link3;
    this.llWebSite = llWebSite;
    this.markets = markets;
    this.overviewChange24h = overviewChange24h;
    this.overviewHigh24h = overviewHigh24h;
    this.overviewLow24h = overviewLow24h;
    this.overviewMarketCap = overviewMarketCap;
    this.overviewMaxSupply = overviewMaxSupply;
    this.overviewOpen24h = overviewOpen24h;
    this.overviewPrice = overviewPrice;
    this.overviewVolume24h = overviewVolume24h;
    this.pastPerformance1m = pastPerformance1m;
    this.pastPerformance24h = pastPerformance24h;
    this.pastPerformance6m = pastPerformance6m;
    this.pastPerformance7d = pastPerformance7d;
    this.pastPerformanceTemperMap = pastPerformanceTemperMap;
    this.pastPerformanceTitle = pastPerformanceTitle;
    this.scrollView = scrollView;
    this.slider1DayRange = slider1DayRange;
    this.slider1WeekRange = slider1WeekRange;
    this.slider52WeekRange = slider52WeekRange;
    this.tv1DayHigh = tv1DayHigh;
    this.tv1DayLow = tv1DayLow;
    this.tv1weekHigh = tv1weekHigh;
    this.tv1weekLow = tv1weekLow;
    this.tv52WeekHigh = tv52WeekHigh;
    this.tv52WeekLow = tv52WeekLow;
    this.tvChange = tvChange;
    this.tvDeepDives = tvDeepDives;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvOpen = tvOpen;
    this.view52Week = view52Week;
    this.website = website;
    this.whitePaper = whitePaper;
    this.wikipedia = wikipedia;
  }

  /**
   * Abstract, so whether a new CoinDetail triggers a rebind depends on the implementing subclass.
   * getOverview only reads mOverview.
   */
  public abstract void setOverview(@Nullable CoinDetail overview);

  @Nullable
  public CoinDetail getOverview() {
    return mOverview;
  }

  public abstract void setPadding52week(double padding52week);

  public double getPadding52week() {
    return mPadding52week;
  }

  public abstract void setPadding1week(double padding1week);

  public double getPadding1week() {
    return mPadding1week;
  }

  public abstract void setPadding1day(double padding1day);

  public double getPadding1day() {
    return mPadding1day;
  }

  public abstract void setSupplyTitle(@Nullable String supplyTitle);

  @Nullable
  public String getSupplyTitle() {
    return mSupplyTitle;
  }

  /**
   * Paired with setSupplyTitle. The two strings are stored in separate fields and can be set in
   * either order.
   */
  public abstract void setSubpplyValue(@Nullable String subpplyValue);

  @Nullable
  public String getSubpplyValue() {
    return mSubpplyValue;
  }

  public abstract void setVisiblePastPerformance(@Nullable Boolean visiblePastPerformance);

  @Nullable
  public Boolean getVisiblePastPerformance() {
    return mVisiblePastPerformance;
  }

  public abstract void setDeepDives(@Nullable String deepDives);

  @Nullable
  public String getDeepDives() {
    return mDeepDives;
  }

  /**
   * mUrlDeepDives and mDeepDives are independent fields, so setting one never changes what the
   * other getter returns.
   */
  public abstract void setUrlDeepDives(@Nullable String urlDeepDives);

  @Nullable
  public String getUrlDeepDives() {
    return mUrlDeepDives;
  }

  public abstract void setVisibleDeepDives(@Nullable Boolean visibleDeepDives);

  @Nullable
  public Boolean getVisibleDeepDives() {
    return mVisibleDeepDives;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the tree is added to root,
   * and with false a non-null root only supplies layout params.
   */
  @NonNull
  public static FragmentCoinOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as a plain Object and reaches inflateInternal unchanged, with the
    // fixed layout id.
    return ViewDataBinding.<FragmentCoinOverviewBinding>inflateInternal(inflater, R.layout.fragment_coin_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view has no parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinOverviewBinding>inflateInternal(inflater, R.layout.fragment_coin_overview, null, false, component);
  }

  /**
   * view must already be the root of a fragment_coin_overview tree, because bind maps its existing
   * children instead of inflating new ones.
   */
  public static FragmentCoinOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which works because the layout id passed is this class's own
    // layout.
    return (FragmentCoinOverviewBinding)bind(component, view, R.layout.fragment_coin_overview);
  }
}
