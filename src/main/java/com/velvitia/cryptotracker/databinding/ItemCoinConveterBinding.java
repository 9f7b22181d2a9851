/*
 * Base binding for the converter row layout item_coin_conveter. It holds final references to six
 * of the layout's views and the ConvertItem they show, and it provides static factories that
 * inflate or bind that layout. Writing the item and refreshing the views is left to the abstract
 * setter in a subclass, while the getter only returns the stored field.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.EditTextExtensible;
import com.velvitia.cryptotracker.entity.ConvertItem;

public abstract class ItemCoinConveterBinding extends ViewDataBinding {
  @NonNull
  public final CardView icon;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final EditTextExtensible tvPrice;

  @NonNull
  public final RelativeLayout view1;

  @Bindable
  protected ConvertItem mConvertItem;

  /**
   * Receives views the subclass has already located. The references never change after
   * construction.
   */
  protected ItemCoinConveterBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull CardView icon, @NonNull ImageView iconEnd, @NonNull ConstraintLayout linearLayout6,
      @NonNull TextView symbol, @NonNull EditTextExtensible tvPrice, @NonNull RelativeLayout view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconEnd = iconEnd;
    this.linearLayout6 = linearLayout6;
    this.symbol = symbol;
    this.tvPrice = tvPrice;
    this.view1 = view1;
  }

  public abstract void setConvertItem(@Nullable ConvertItem convertItem);

  @Nullable
  public ConvertItem getConvertItem() {
    return mConvertItem;
  }

  @NonNull
  public static ItemCoinConveterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinConveterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coin_conveter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinConveterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinConveterBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemCoinConveterBinding>inflateInternal(inflater, R.layout.item_coin_conveter, null, false, component);
  }

  public static ItemCoinConveterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinConveterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated. The cast assumes that view came from
    // item_coin_conveter.
    return (ItemCoinConveterBinding)bind(component, view, R.layout.item_coin_conveter);
  }
}
