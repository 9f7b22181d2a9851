/*
 * Declares the binding for the item_full_chart layout, whose root is the TextView titleDisplay,
 * and holds one bindable Portfolio. setPortfolio is left to a subclass that stores the value and
 * refreshes the title, and getPortfolio returns the last stored value. The inflate overloads
 * create the layout with either the default or a given component, and bind wraps an existing root
 * view.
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
import com.velvitia.cryptotracker.entity.Portfolio;

public abstract class ItemFullChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleDisplay;

  /**
   * This holds null until setPortfolio runs, and the subclass reads it on each bind.
   */
  @Bindable
  protected Portfolio mPortfolio;

  protected ItemFullChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleDisplay = titleDisplay;
  }

  /**
   * Implementations store the value and request a rebind. Null is accepted and clears the title.
   */
  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  @NonNull
  public static ItemFullChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. The result is cast to this
    // binding type.
    return (ItemFullChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_full_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no parent layout params.
    return (ItemFullChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_full_chart, null, false, component);
  }

  public static ItemFullChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of item_full_chart, or the cast to this type does not hold.
    return (ItemFullChartBinding)bind(component, view, R.layout.item_full_chart);
  }
}
