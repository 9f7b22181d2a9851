/*
 * Abstract binding for R.layout.item_market that exposes the name TextView and a bindable Market.
 * The static inflate overloads inflate the layout via ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it; forms without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setMarket, which stores into
 * mMarket, marks it dirty and requests a rebind that rewrites the row's texts.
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
import com.velvitia.cryptotracker.entity.Market;

public abstract class ItemMarketBinding extends ViewDataBinding {
  /**
   * Set in the constructor from the view the subclass found; the rebind writes the formatted
   * source and pair into it.
   */
  @NonNull
  public final TextView name;

  @Bindable
  protected Market mMarket;

  protected ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setMarket(@Nullable Market market);

  @Nullable
  public Market getMarket() {
    return mMarket;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, and the root is
    // returned detached.
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, null, false, component);
  }

  public static ItemMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketBinding) bind(component, view, R.layout.item_market);
  }
}
