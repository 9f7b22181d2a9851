/*
 * Abstract binding for the item_native_ads_news layout. It exposes the NativeAdView root as
 * adsBanner, plus nullable title and body strings. ItemNativeAdsNewsBindingImpl shows those
 * strings in two TextViews. The setters are abstract, the getters return the stored values, and
 * the static inflate and bind factories resolve to R.layout.item_native_ads_news.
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

public abstract class ItemNativeAdsNewsBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView adsBanner;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  protected ItemNativeAdsNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView adsBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
  }

  /**
   * Implemented to store the value, set a dirty bit and request a rebind, so the TextView changes
   * on the next binding pass and not immediately.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the same deferred path as setTitle, with its own dirty bit.
   */
  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  @NonNull
  public static ItemNativeAdsNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemNativeAdsNewsBinding>inflateInternal(inflater, R.layout.item_native_ads_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<ItemNativeAdsNewsBinding>inflateInternal(inflater, R.layout.item_native_ads_news, null, false, component);
  }

  public static ItemNativeAdsNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdsNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_native_ads_news layout for the cast to hold.
    return (ItemNativeAdsNewsBinding) bind(component, view, R.layout.item_native_ads_news);
  }
}
