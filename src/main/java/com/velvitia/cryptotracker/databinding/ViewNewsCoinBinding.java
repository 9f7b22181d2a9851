/*
 * Typed entry point for the view_news_coin layout. All inflate and bind overloads funnel into
 * ViewDataBinding with R.layout.view_news_coin, and those without a component use the default from
 * DataBindingUtil. The parentless inflate returns a detached view that the caller must add to a
 * container. The overload with a parent uses it for layout params and attaches the view when
 * attachToRoot is true.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

/**
 * Binding for view_news_coin, the coin detail section that hosts NewCoinDetailFragment. It has no views with ids
 * and no variables; the coin detail binding only shows or hides its root.
 */
public abstract class ViewNewsCoinBinding extends ViewDataBinding {

  /**
   * The count is passed unchanged to the base class; the concrete subclass uses 0 since it
   * observes nothing.
   */
  protected ViewNewsCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNewsCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNewsCoinBinding>inflateInternal(inflater, R.layout.view_news_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewsCoinBinding>inflateInternal(inflater, R.layout.view_news_coin, null, false, component);
  }

  /**
   * Wraps an already inflated view_news_coin view rather than creating a new one.
   */
  public static ViewNewsCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewsCoinBinding)bind(component, view, R.layout.view_news_coin);
  }
}
