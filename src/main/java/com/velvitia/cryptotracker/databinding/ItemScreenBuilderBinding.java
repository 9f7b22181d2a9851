/*
 * Declares the binding for the item_screen_builder layout: it exposes the name TextView as a final
 * public field and holds one bindable WatchTop. The implementing class supplies the setter and
 * passes the located view into the constructor. The inflate overloads go to
 * ViewDataBinding.inflateInternal with that layout, and bind attaches the binding to an existing
 * view, using DataBindingUtil's default component unless one is given.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.WatchTop;

/**
 * Binding for item_screen_builder, a saved screen row: its name text, bound to one WatchTop.
 */
public abstract class ItemScreenBuilderBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the implementing class locates; being final, it
   * cannot be replaced afterwards.
   */
  @NonNull
  public final TextView screenBuilderName;

  @Bindable
  protected WatchTop mWatchTop;

  protected ItemScreenBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView screenBuilderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenBuilderName = screenBuilderName;
  }

  /**
   * The implementation stores the WatchTop and schedules a rebind, so the row changes on the next
   * binding pass, not at once.
   */
  public abstract void setWatchTop(@Nullable WatchTop watchTop);

  @Nullable
  public WatchTop getWatchTop() {
    // Returns the object last set, which may not be on screen yet while a rebind is pending.
    return mWatchTop;
  }

  @NonNull
  public static ItemScreenBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemScreenBuilderBinding>inflateInternal(inflater, R.layout.item_screen_builder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScreenBuilderBinding>inflateInternal(inflater, R.layout.item_screen_builder, null, false, component);
  }

  public static ItemScreenBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_screen_builder.
    return (ItemScreenBuilderBinding)bind(component, view, R.layout.item_screen_builder);
  }
}
