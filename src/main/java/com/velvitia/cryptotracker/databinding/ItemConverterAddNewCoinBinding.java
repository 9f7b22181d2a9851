/*
 * Gives the converter's add-new row its binding type, exposing its addNew TextView, together with
 * the static factories that create it from item_converter_add_new_coin. The overloads without a
 * component use DataBindingUtil's default one, and every inflate path ends in inflateInternal.
 * There is no bindable variable, so nothing in the binding writes to addNew.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemConverterAddNewCoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNew;

  protected ItemConverterAddNewCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNew) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes slot 0 of its bindings array here, which is the layout root itself.
    this.addNew = addNew;
  }

  @NonNull
  public static ItemConverterAddNewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterAddNewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False keeps it detached and only uses root for
    // layout parameters.
    return ViewDataBinding.<ItemConverterAddNewCoinBinding>inflateInternal(inflater, R.layout.item_converter_add_new_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConverterAddNewCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterAddNewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row starts detached.
    return ViewDataBinding.<ItemConverterAddNewCoinBinding>inflateInternal(inflater, R.layout.item_converter_add_new_coin, null, false, component);
  }

  public static ItemConverterAddNewCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConverterAddNewCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_converter_add_new_coin layout.
    return (ItemConverterAddNewCoinBinding) bind(component, view, R.layout.item_converter_add_new_coin);
  }
}
