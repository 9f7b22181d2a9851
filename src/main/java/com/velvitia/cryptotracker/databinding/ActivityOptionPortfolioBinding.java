/*
 * Abstract binding for the activity_option_portfolio layout, holding two radio buttons and a plain
 * view, with no bindable variables. The inflate and bind overloads differ only in whether a parent
 * and a component are given. Each one ends in ViewDataBinding with this layout id.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ActivityOptionPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allTime;

  @NonNull
  public final View blankView;

  @NonNull
  public final RadioButton oneDay;

  /**
   * Only stores the views found by the subclass and attaches no listeners or state.
   */
  protected ActivityOptionPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allTime,
      View blankView,
      RadioButton oneDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTime = allTime;
    this.blankView = blankView;
    this.oneDay = oneDay;
  }

  @NonNull
  public static ActivityOptionPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionPortfolioBinding>inflateInternal(inflater, R.layout.activity_option_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptionPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root stays detached and takes no layout params from a
    // container.
    return ViewDataBinding.<ActivityOptionPortfolioBinding>inflateInternal(inflater, R.layout.activity_option_portfolio, null, false, component);
  }

  public static ActivityOptionPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptionPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from activity_option_portfolio instead of inflating a
    // new one.
    return (ActivityOptionPortfolioBinding) bind(component, view, R.layout.activity_option_portfolio);
  }
}
