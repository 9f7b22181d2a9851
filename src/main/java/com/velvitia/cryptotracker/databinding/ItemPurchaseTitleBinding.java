/*
 * Declares the binding for the item_purchase_title layout with two bindable strings, header1 and
 * header2, whose setters the implementing class supplies and whose getters return the stored
 * fields. The static inflate overloads all reach ViewDataBinding.inflateInternal with that layout,
 * using DataBindingUtil's default component unless one is passed. bind attaches a binding to a
 * view already inflated from the layout.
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

import com.velvitia.cryptotracker.R;

public abstract class ItemPurchaseTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mHeader1;

  @Bindable
  protected String mHeader2;

  protected ItemPurchaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the view changes
   * on the next binding pass, not at once.
   */
  public abstract void setHeader1(@Nullable String header1);

  @Nullable
  public String getHeader1() {
    // Returns the last value set, which may not be on screen yet while a rebind is pending.
    return mHeader1;
  }

  public abstract void setHeader2(@Nullable String header2);

  @Nullable
  public String getHeader2() {
    return mHeader2;
  }

  @NonNull
  public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseTitleBinding>inflateInternal(inflater, R.layout.item_purchase_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attaching mean the view is inflated without being added to any
    // container.
    return ViewDataBinding.<ItemPurchaseTitleBinding>inflateInternal(inflater, R.layout.item_purchase_title, null, false, component);
  }

  public static ItemPurchaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_purchase_title.
    return (ItemPurchaseTitleBinding) bind(component, view, R.layout.item_purchase_title);
  }
}
