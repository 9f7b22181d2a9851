/*
 * Abstract binding for R.layout.item_crypto that holds its two named views as final public fields
 * and keeps a bindable WatchTop. Instances come from the static inflate overloads, which inflate
 * the layout through ViewDataBinding.inflateInternal, or from bind, which wraps an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Setting
 * the WatchTop is left to the concrete subclass, which must store it in mWatchTop for getWatchTop
 * to return it.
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

/**
 * Binding for item_crypto, a screener criteria row: the criteria text and the option icon, bound
 * to one WatchTop.
 */
public abstract class ItemCryptoBinding extends ViewDataBinding {
  @NonNull
  public final TextView criteria;

  @NonNull
  public final ImageView option;

  @Bindable
  protected WatchTop mWatchTop;

  /**
   * The subclass passes the views it located in the inflated layout; they are stored once and
   * never reassigned.
   */
  protected ItemCryptoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView criteria, ImageView option) {
    super(_bindingComponent, _root, _localFieldCount);
    this.criteria = criteria;
    this.option = option;
  }

  public abstract void setWatchTop(@Nullable WatchTop watchTop);

  @Nullable
  public WatchTop getWatchTop() {
    return mWatchTop;
  }

  @NonNull
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCryptoBinding>inflateInternal(inflater, R.layout.item_crypto, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemCryptoBinding>inflateInternal(inflater, R.layout.item_crypto, null, false, component);
  }

  public static ItemCryptoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCryptoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCryptoBinding)bind(component, view, R.layout.item_crypto);
  }
}
