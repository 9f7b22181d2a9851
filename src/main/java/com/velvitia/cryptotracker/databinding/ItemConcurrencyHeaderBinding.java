/*
 * Gives the concurrency header row its binding type: a bindable title plus static factories that
 * inflate or bind item_concurrency_header. Every inflate path ends in inflateInternal with that
 * layout, and the shorter overloads pass DataBindingUtil's default component. The concrete
 * subclass implements setTitle and keeps mTitle current, and getTitle just reads that field.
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

public abstract class ItemConcurrencyHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  protected ItemConcurrencyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemConcurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False only borrows root's layout parameters.
    return ViewDataBinding.<ItemConcurrencyHeaderBinding>inflateInternal(inflater, R.layout.item_concurrency_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConcurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the row with no parent, so it starts detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemConcurrencyHeaderBinding>inflateInternal(inflater, R.layout.item_concurrency_header, null, false, component);
  }

  public static ItemConcurrencyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConcurrencyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_concurrency_header layout.
    return (ItemConcurrencyHeaderBinding) bind(component, view, R.layout.item_concurrency_header);
  }
}
