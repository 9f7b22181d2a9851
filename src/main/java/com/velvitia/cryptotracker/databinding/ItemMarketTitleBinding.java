/*
 * Abstract binding for R.layout.item_market_title that holds four named TextViews as public final
 * fields and no variables. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. The forms
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass supplies the views
 * from the inflated layout in the constructor's parameter order.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemMarketTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sourcePair;

  @NonNull
  public final TextView volumePercent;

  @NonNull
  public final TextView volumeUsd;

  /**
   * Parameters run in alphabetical order of the field names, not in layout order, so the subclass
   * must pass each view by name rather than by slot.
   */
  protected ItemMarketTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price,
      TextView sourcePair,
      TextView volumePercent,
      TextView volumeUsd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.sourcePair = sourcePair;
    this.volumePercent = volumePercent;
    this.volumeUsd = volumeUsd;
  }

  @NonNull
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketTitleBinding>inflateInternal(inflater, R.layout.item_market_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ItemMarketTitleBinding>inflateInternal(inflater, R.layout.item_market_title, null, false, component);
  }

  public static ItemMarketTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (ItemMarketTitleBinding) bind(component, view, R.layout.item_market_title);
  }
}
