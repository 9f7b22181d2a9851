/*
 * Declares the binding for the ad-banner item layout, which exposes its root RelativeLayout, along
 * with static inflate and bind entry points. The two-argument inflate, the one-argument inflate
 * and bind(View) each pass DataBindingUtil's default component to a deprecated overload. That
 * overload calls inflateInternal or the base bind with R.layout.item_ads_banner.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemAdsBannerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout adsBanner;

    /**
     * The view comes from the subclass constructor, which finds it in the inflated hierarchy;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemAdsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout adsBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBanner = adsBanner;
    }

    @NonNull
    public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdsBannerBinding>inflateInternal(inflater, R.layout.item_ads_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to any
        // ViewGroup, so the caller must add it.
        return ViewDataBinding.<ItemAdsBannerBinding>inflateInternal(inflater, R.layout.item_ads_banner, null, false, component);
    }
    public static ItemAdsBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdsBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_ads_banner, the layout passed
        // to the base bind.
        return (ItemAdsBannerBinding)bind(component, view, R.layout.item_ads_banner);
    }
}
