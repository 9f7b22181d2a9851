/*
 * Base binding for the item_coin_edit row. It holds final references to two text views and two
 * image views, the WatchTop they display, and static factories that inflate or bind that layout.
 * Filling the views is left to a subclass through the abstract setWatchTop, while getWatchTop only
 * returns the stored field.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.WatchTop;

public abstract class ItemCoinEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinDelete;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final ImageView coinOrder;

  @NonNull
  public final TextView coinPrice;

  @Bindable
  protected WatchTop mWatchTop;

  /**
   * Views arrive already found by the subclass and stay fixed for the life of the binding.
   */
  protected ItemCoinEditBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ImageView coinDelete, @NonNull TextView coinName, @NonNull ImageView coinOrder,
      @NonNull TextView coinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinDelete = coinDelete;
    this.coinName = coinName;
    this.coinOrder = coinOrder;
    this.coinPrice = coinPrice;
  }

  public abstract void setWatchTop(@Nullable WatchTop watchTop);

  @Nullable
  public WatchTop getWatchTop() {
    return mWatchTop;
  }

  @NonNull
  public static ItemCoinEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coin_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinEditBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return ViewDataBinding.<ItemCoinEditBinding>inflateInternal(inflater, R.layout.item_coin_edit, null, false, component);
  }

  public static ItemCoinEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_coin_edit.
    return (ItemCoinEditBinding)bind(component, view, R.layout.item_coin_edit);
  }
}
