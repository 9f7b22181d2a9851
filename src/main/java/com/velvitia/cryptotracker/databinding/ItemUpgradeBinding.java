/*
 * Abstract binding for item_upgrade, exposing the upgrade button and two bindable values: an
 * AppConfig and a nullable Boolean premium flag. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_upgrade. The non-deprecated overloads
 * first supply DataBindingUtil's default component. The concrete class implements the setters,
 * while the getters here only read the protected fields.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.AppConfig;

public abstract class ItemUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button upgrade;

  @Bindable
  protected AppConfig mAppConfig;

  /**
   * May be null; the implementing class unboxes null to false.
   */
  @Bindable
  protected Boolean mIsPremiun;

  protected ItemUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button upgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgrade = upgrade;
  }

  public abstract void setAppConfig(@Nullable AppConfig appConfig);

  @Nullable
  public AppConfig getAppConfig() {
    return mAppConfig;
  }

  public abstract void setIsPremiun(@Nullable Boolean isPremiun);

  @Nullable
  public Boolean getIsPremiun() {
    return mIsPremiun;
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding built for that layout.
    return ViewDataBinding.<ItemUpgradeBinding>inflateInternal(inflater, R.layout.item_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemUpgradeBinding>inflateInternal(inflater, R.layout.item_upgrade, null, false, component);
  }

  public static ItemUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as an item_upgrade layout and casts it to this
    // type.
    return (ItemUpgradeBinding) bind(component, view, R.layout.item_upgrade);
  }
}
