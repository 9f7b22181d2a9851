/*
 * Declares the binding for the item_builder layout. It exposes five views (a banner container, a
 * button, a card, the root ConstraintLayout and a text view) and two bindable values: an AppConfig
 * and a premium flag. inflate creates the layout and bind wraps an existing view, both going
 * through ViewDataBinding with the default component unless one is supplied. The view fields are
 * fixed at construction; the two values are only stored and returned here, and their setters are
 * left abstract.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velvitia.cryptotracker.entity.AppConfig;

public abstract class ItemBuilderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adsBanner;

  @NonNull
  public final Button builder;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final TextView textView10;

  /**
   * Last AppConfig stored by the subclass setter; null until one is set.
   */
  @Bindable
  protected AppConfig mAppConfig;

  /**
   * A boxed Boolean, so it can be null before any value is assigned.
   */
  @Bindable
  protected Boolean mIsPremium;

  /**
   * The views are handed in already located, and each is kept in a final field so callers can
   * reach it directly.
   */
  protected ItemBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adsBanner, Button builder, CardView cardView,
      ConstraintLayout frameLayout3, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
    this.builder = builder;
    this.cardView = cardView;
    this.frameLayout3 = frameLayout3;
    this.textView10 = textView10;
  }

  public abstract void setAppConfig(@Nullable AppConfig AppConfig);

  @Nullable
  public AppConfig getAppConfig() {
    return mAppConfig;
  }

  public abstract void setIsPremium(@Nullable Boolean IsPremium);

  @Nullable
  public Boolean getIsPremium() {
    return mIsPremium;
  }

  @NonNull
  public static ItemBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuilderBinding>inflateInternal(inflater, R.layout.item_builder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuilderBinding>inflateInternal(inflater, R.layout.item_builder, null, false, component);
  }

  public static ItemBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against item_builder and casts the shared result to this type.
    return (ItemBuilderBinding)bind(component, view, R.layout.item_builder);
  }
}
