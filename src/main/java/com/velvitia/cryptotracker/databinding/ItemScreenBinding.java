/*
 * Declares the binding for the item_screen layout, holding one bindable WatchTopScreen object. The
 * implementing class supplies the setter, and the getter returns the stored object. The inflate
 * overloads go to ViewDataBinding.inflateInternal with that layout, using DataBindingUtil's
 * default component unless one is given, and bind attaches the binding to an existing view.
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
import com.velvitia.cryptotracker.entity.WatchTopScreen;

public abstract class ItemScreenBinding extends ViewDataBinding {
  /**
   * The implementation reads this object's value field only during a binding pass, so changing
   * that field in place shows up only after another setter call or invalidateAll.
   */
  @Bindable
  protected WatchTopScreen mWatchTopScreen;

  protected ItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the object, marks it dirty and requests a rebind; a null object is
   * accepted.
   */
  public abstract void setWatchTopScreen(@Nullable WatchTopScreen watchTopScreen);

  @Nullable
  public WatchTopScreen getWatchTopScreen() {
    // Returns the object last set, which may not be on screen yet while a rebind is pending.
    return mWatchTopScreen;
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is created without being attached to any container.
    return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, null, false, component);
  }

  public static ItemScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_screen.
    return (ItemScreenBinding) bind(component, view, R.layout.item_screen);
  }
}
