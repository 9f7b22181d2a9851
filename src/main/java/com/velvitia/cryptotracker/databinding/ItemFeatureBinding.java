/*
 * Declares the binding for the item_feature layout around one bindable Feature value, and exposes
 * no view fields. setFeature is left to a subclass, which stores the value and refreshes the
 * views, while getFeature returns whatever was last stored. The inflate overloads create the
 * layout with either the default or a given binding component, and bind wraps a view that already
 * exists.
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
import com.velvitia.cryptotracker.entity.Feature;

public abstract class ItemFeatureBinding extends ViewDataBinding {
  /**
   * This holds null until setFeature is first called, and it is read back by getFeature and by the
   * subclass when it binds.
   */
  @Bindable
  protected Feature mFeature;

  protected ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind. A null value is allowed.
   */
  public abstract void setFeature(@Nullable Feature feature);

  @Nullable
  public Feature getFeature() {
    return mFeature;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal inflates into root and adds the view there. The
    // result is cast to this binding type.
    return (ItemFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is not attached and gets no parent layout params.
    return (ItemFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature, null, false, component);
  }

  public static ItemFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the layout's root, or the cast to this type does not hold.
    return (ItemFeatureBinding)bind(component, view, R.layout.item_feature);
  }
}
