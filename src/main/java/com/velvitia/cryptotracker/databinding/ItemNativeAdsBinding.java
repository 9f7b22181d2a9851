/*
 * Abstract binding for the item_native_ads layout. It exposes the NativeAdView root and three
 * nullable string properties: title, body and action. ItemNativeAdsBindingImpl copies those
 * strings into three TextViews inside that view. Callers set the strings through the abstract
 * setters and read them back through the plain getters. Instances come from the static inflate and
 * bind factories, each of which resolves to R.layout.item_native_ads.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.velvitia.cryptotracker.R;

public abstract class ItemNativeAdsBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView nativeAds;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  @Bindable
  protected String mAction;

  protected ItemNativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView nativeAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAds = nativeAds;
  }

  /**
   * ItemNativeAdsBindingImpl stores the value, marks it dirty and schedules a rebind instead of
   * writing the TextView immediately.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Follows the same store, mark and rebind path as setTitle, using its own dirty bit.
   */
  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  /**
   * Follows the same path as setTitle, using a third dirty bit.
   */
  public abstract void setAction(@Nullable String action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true the inflated view is also added to
    // it.
    return ViewDataBinding.<ItemNativeAdsBinding>inflateInternal(inflater, R.layout.item_native_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ItemNativeAdsBinding>inflateInternal(inflater, R.layout.item_native_ads, null, false, component);
  }

  public static ItemNativeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_native_ads layout for the cast to this type to hold.
    return (ItemNativeAdsBinding) bind(component, view, R.layout.item_native_ads);
  }
}
