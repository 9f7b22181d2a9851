/*
 * Declares the typed view holder for the add-alert layout: one final field per view that screen
 * code or the binding logic uses, four bindable inputs (status, type, alert model and an
 * add-or-update flag), and static factories that inflate or attach the layout. The constructor
 * only stores views its subclass has already located. The abstract setters are implemented in
 * FragmentAddAlertBindingImpl, which saves each value in the protected m-fields that the getters
 * return and then schedules a rebind. Callers get an instance through inflate or bind, set the
 * variables, and let the scheduled pass update visibility and text.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.widget.ThresholdView;

public abstract class FragmentAddAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAlert;

  @NonNull
  public final RelativeLayout addAlertContent;

  @NonNull
  public final NestedScrollView addAlertScroll;

  @NonNull
  public final TextView coinSymbol;

  @NonNull
  public final RelativeLayout coinSymbolLayout;

  @NonNull
  public final TextView currentMarketCap;

  @NonNull
  public final RelativeLayout currentMarketCapLayout;

  @NonNull
  public final TextView exchangePair;

  @NonNull
  public final RelativeLayout exchangePairLayout;

  @NonNull
  public final TextView exchangePairText;

  @NonNull
  public final TextView interval;

  @NonNull
  public final RelativeLayout intervalLayout;

  @NonNull
  public final ThresholdView intervalThreshold;

  @NonNull
  public final TextView limitPercent;

  @NonNull
  public final TextView limitPrice;

  @NonNull
  public final RelativeLayout limitPriceLayout;

  @NonNull
  public final ThresholdView limitPriceThreshold;

  /**
   * Filled with the alert model's display_value on each bind, as are marketCapValue and
   * performancePriceValue, so text typed here is replaced when the model changes.
   */
  @NonNull
  public final EditText limitPriceValue;

  @NonNull
  public final TextView marketCap;

  @NonNull
  public final TextView marketCapPercent;

  @NonNull
  public final ThresholdView marketCapThreshold;

  @NonNull
  public final RelativeLayout marketCapThresholdLayout;

  @NonNull
  public final EditText marketCapValue;

  @NonNull
  public final RelativeLayout nonStopLayout;

  @NonNull
  public final Switch nonStopSwitch;

  @NonNull
  public final TextView nonStopText;

  @NonNull
  public final TextView performancePercent;

  @NonNull
  public final TextView performancePrice;

  @NonNull
  public final RelativeLayout performancePriceLayout;

  @NonNull
  public final ThresholdView performancePriceThreshold;

  @NonNull
  public final EditText performancePriceValue;

  /**
   * Visible only while status equals Status.LOADING and hidden otherwise, including when status is
   * null.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout repeatLayout;

  @NonNull
  public final Switch repeatSwitch;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final RelativeLayout searchResultLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final RelativeLayout timeRangeLayout;

  @NonNull
  public final ThresholdView timeRangeThreshold;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last value passed to setStatus; the binding only compares it with Status.LOADING to show or
   * hide progressBar2.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Last value passed to setType; null binds as 0, which matches none of the type codes 1 to 5
   * tested during binding.
   */
  @Bindable
  protected Integer mType;

  /**
   * Supplies display_value to the three value fields; a null model clears them.
   */
  @Bindable
  protected AlertModel mAlertModel;

  /**
   * True selects the add label for addAlert, false the update label; it stays false until
   * setCheckAdd is called, so the first bind shows the update label.
   */
  @Bindable
  protected boolean mCheckAdd;

  /**
   * Takes views already located by the subclass's bindings array and keeps them as public fields;
   * _localFieldCount is the number of observable fields the binding watches, which
   * FragmentAddAlertBindingImpl passes as 0.
   */
  protected FragmentAddAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAlert, RelativeLayout addAlertContent, NestedScrollView addAlertScroll,
      TextView coinSymbol, RelativeLayout coinSymbolLayout, TextView currentMarketCap,
      RelativeLayout currentMarketCapLayout, TextView exchangePair,
      RelativeLayout exchangePairLayout, TextView exchangePairText, TextView interval,
      RelativeLayout intervalLayout, ThresholdView intervalThreshold, TextView limitPercent,
      TextView limitPrice, RelativeLayout limitPriceLayout, ThresholdView limitPriceThreshold,
      EditText limitPriceValue, TextView marketCap, TextView marketCapPercent,
      ThresholdView marketCapThreshold, RelativeLayout marketCapThresholdLayout,
      EditText marketCapValue, RelativeLayout nonStopLayout, Switch nonStopSwitch,
      TextView nonStopText, TextView performancePercent, TextView performancePrice,
      RelativeLayout performancePriceLayout, ThresholdView performancePriceThreshold,
      EditText performancePriceValue, ProgressBar progressBar2, RelativeLayout repeatLayout,
      Switch repeatSwitch, TextView repeatText, RecyclerView searchList,
      RelativeLayout searchResultLayout, TextView summaryText, TextView symbolText,
      TextView timeRange, RelativeLayout timeRangeLayout, ThresholdView timeRangeThreshold,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlert = addAlert;
    this.addAlertContent = addAlertContent;
    this.addAlertScroll = addAlertScroll;
    this.coinSymbol = coinSymbol;
    this.coinSymbolLayout = coinSymbolLayout;
    this.currentMarketCap = currentMarketCap;
    this.currentMarketCapLayout = currentMarketCapLayout;
    this.exchangePair = exchangePair;
    this.exchangePairLayout = exchangePairLayout;
    this.exchangePairText = exchangePairText;
    this.interval = interval;
    this.intervalLayout = intervalLayout;
    this.intervalThreshold = intervalThreshold;
    this.limitPercent = limitPercent;
    this.limitPrice = limitPrice;
    this.limitPriceLayout = limitPriceLayout;
    this.limitPriceThreshold = limitPriceThreshold;
    this.limitPriceValue = limitPriceValue;
    this.marketCap = marketCap;
    this.marketCapPercent = marketCapPercent;
    this.marketCapThreshold = marketCapThreshold;
    this.marketCapThresholdLayout = marketCapThresholdLayout;
    this.marketCapValue = marketCapValue;
    this.nonStopLayout = nonStopLayout;
    this.nonStopSwitch = nonStopSwitch;
    this.nonStopText = nonStopText;
    this.performancePercent = performancePercent;
    this.performancePrice = performancePrice;
    this.performancePriceLayout = performancePriceLayout;
    this.performancePriceThreshold = performancePriceThreshold;
    this.performancePriceValue = performancePriceValue;
    this.progressBar2 = progressBar2;
    this.repeatLayout = repeatLayout;
    this.repeatSwitch = repeatSwitch;
    this.repeatText = repeatText;
    this.searchList = searchList;
    this.searchResultLayout = searchResultLayout;
    this.summaryText = summaryText;
    this.symbolText = symbolText;
    this.timeRange = timeRange;
    this.timeRangeLayout = timeRangeLayout;
    this.timeRangeThreshold = timeRangeThreshold;
    this.toolbar = toolbar;
  }

  /**
   * Implemented in FragmentAddAlertBindingImpl, where it stores the value, marks it dirty and
   * requests a rebind instead of changing views at once.
   */
  public abstract void setStatus(@Nullable Status status);

  /**
   * Returns the stored value even if the rebind it requested has not run yet.
   */
  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setAlertModel(@Nullable AlertModel alertModel);

  @Nullable
  public AlertModel getAlertModel() {
    return mAlertModel;
  }

  public abstract void setCheckAdd(boolean checkAdd);

  public boolean getCheckAdd() {
    return mCheckAdd;
  }

  /**
   * Inflates fragment_add_alert with the default binding component; the new view is added to root
   * only when attachToRoot is true, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit component to inflateInternal, which inflates the layout and builds the
   * matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAlertBinding>inflateInternal(inflater, R.layout.fragment_add_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAlertBinding>inflateInternal(inflater, R.layout.fragment_add_alert, null, false, component);
  }

  /**
   * Expects a view that was already inflated from fragment_add_alert and wraps it with the default
   * component.
   */
  public static FragmentAddAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAlertBinding)bind(component, view, R.layout.fragment_add_alert);
  }
}
