/*
 * Declares the views and three bindable title texts of the item_purchase_one_time layout, with
 * static factories that inflate that layout or bind to an existing view and return this binding
 * type. Callers set the header, body and button titles through abstract setters that a subclass
 * implements, and can read them back through the getters. How the texts reach btnBuy and the other
 * views is up to that subclass.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemPurchaseOneTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout oneTimePurchase;

  /**
   * Hold the last values passed to the subclass setters; each may be null.
   */
  @Bindable
  protected String mTitleOneTimeHeader;

  @Bindable
  protected String mTitleOneTimeBody;

  @Bindable
  protected String mTitleButtonOneTime;

  /**
   * The views arrive already found and cast, and stay in final fields for direct access.
   */
  protected ItemPurchaseOneTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, ImageView imageView, LinearLayout oneTimePurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.imageView = imageView;
    this.oneTimePurchase = oneTimePurchase;
  }

  public abstract void setTitleOneTimeHeader(@Nullable String titleOneTimeHeader);

  @Nullable
  public String getTitleOneTimeHeader() {
    return mTitleOneTimeHeader;
  }

  public abstract void setTitleOneTimeBody(@Nullable String titleOneTimeBody);

  @Nullable
  public String getTitleOneTimeBody() {
    return mTitleOneTimeBody;
  }

  public abstract void setTitleButtonOneTime(@Nullable String titleButtonOneTime);

  @Nullable
  public String getTitleButtonOneTime() {
    return mTitleButtonOneTime;
  }

  @NonNull
  public static ItemPurchaseOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_purchase_one_time and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPurchaseOneTimeBinding>inflateInternal(inflater, R.layout.item_purchase_one_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemPurchaseOneTimeBinding>inflateInternal(inflater, R.layout.item_purchase_one_time, null, false, component);
  }

  public static ItemPurchaseOneTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOneTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_purchase_one_time and casts the result to this type.
    return (ItemPurchaseOneTimeBinding)bind(component, view, R.layout.item_purchase_one_time);
  }
}
