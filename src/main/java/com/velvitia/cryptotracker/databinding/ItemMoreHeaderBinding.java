/*
 * Abstract binding for the item_more_header layout that holds no views or variables of its own.
 * Its static factories either inflate that layout or wrap a view that is already inflated. Each
 * overload delegates to ViewDataBinding.inflateInternal or bind with R.layout.item_more_header and
 * returns the result as this type.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemMoreHeaderBinding extends ViewDataBinding {
  protected ItemMoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the application-wide default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreHeaderBinding>inflateInternal(inflater, R.layout.item_more_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument overload, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a container and must
    // be added to one by the caller.
    return ViewDataBinding.<ItemMoreHeaderBinding>inflateInternal(inflater, R.layout.item_more_header, null, false, component);
  }

  public static ItemMoreHeaderBinding bind(@NonNull View view) {
    // Wraps an already-inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_more_header layout, because the result for
    // that layout id is cast to this type.
    return (ItemMoreHeaderBinding) bind(component, view, R.layout.item_more_header);
  }
}
