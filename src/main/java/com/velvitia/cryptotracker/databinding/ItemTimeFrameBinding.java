/*
 * Declares the typed views and two bindable values, a text filter string and a CoinTimeFrame, for
 * the item_time_frame layout, along with static factories that inflate that layout or bind a view
 * already inflated from it. A subclass implements the two setters, and the getters return the
 * protected fields those setters write. Every inflate overload ends in inflateInternal with
 * R.layout.item_time_frame, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;

public abstract class ItemTimeFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1D;

  @NonNull
  public final TextView tv1H;

  @NonNull
  public final TextView tv1M;

  @NonNull
  public final TextView tv1W;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected String mTextFilter;

  @Bindable
  protected CoinTimeFrame mTimeFrame;

  /**
   * Stores the views the subclass casts out of its bindings array, so the order of the arguments
   * has to match this parameter list.
   */
  protected ItemTimeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1D, TextView tv1H, TextView tv1M, TextView tv1W, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1D = tv1D;
    this.tv1H = tv1H;
    this.tv1M = tv1M;
    this.tv1W = tv1W;
    this.txtTitle = txtTitle;
  }

  public abstract void setTextFilter(@Nullable String textFilter);

  @Nullable
  public String getTextFilter() {
    return mTextFilter;
  }

  public abstract void setTimeFrame(@Nullable CoinTimeFrame timeFrame);

  @Nullable
  public CoinTimeFrame getTimeFrame() {
    return mTimeFrame;
  }

  @NonNull
  public static ItemTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is returned
    // unattached.
    return ViewDataBinding.<ItemTimeFrameBinding>inflateInternal(inflater, R.layout.item_time_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout params.
    return ViewDataBinding.<ItemTimeFrameBinding>inflateInternal(inflater, R.layout.item_time_frame, null, false, component);
  }

  public static ItemTimeFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from item_time_frame.
    return (ItemTimeFrameBinding)bind(component, view, R.layout.item_time_frame);
  }
}
