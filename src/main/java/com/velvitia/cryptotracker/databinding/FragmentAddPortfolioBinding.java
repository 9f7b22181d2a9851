/*
 * Declares the typed holder for the add-portfolio layout: one public field for the addPortfolio
 * text view, a bindable Integer index, and the same inflate and bind factories as the add-alert
 * binding. The index setter is abstract and supplied by a subclass. getIndex only returns the last
 * stored value, which is null until set.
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

public abstract class FragmentAddPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPortfolio;

  @Bindable
  protected Integer mIndex;

  /**
   * Keeps the view found by the subclass; _localFieldCount counts the observable fields the
   * binding will watch.
   */
  protected FragmentAddPortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPortfolio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPortfolio = addPortfolio;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static FragmentAddPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPortfolioBinding>inflateInternal(inflater, R.layout.fragment_add_portfolio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentAddPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPortfolioBinding>inflateInternal(inflater, R.layout.fragment_add_portfolio, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_add_portfolio and wraps it with the default
   * component.
   */
  public static FragmentAddPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddPortfolioBinding)bind(component, view, R.layout.fragment_add_portfolio);
  }
}
