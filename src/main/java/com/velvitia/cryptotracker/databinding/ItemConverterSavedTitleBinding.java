/*
 * Gives the saved-items title row its binding type, exposing its textView, together with the
 * static factories that build it from item_converter_saved_title. Every inflate overload ends in
 * inflateInternal with that layout, and the forms without a component pass DataBindingUtil's
 * default. It has no bindable variable, so nothing in the binding writes to textView.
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

public abstract class ItemConverterSavedTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemConverterSavedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once here. The field is final, so the reference never changes for this binding.
    this.textView = textView;
  }

  @NonNull
  public static ItemConverterSavedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterSavedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False only uses root for layout parameters.
    return ViewDataBinding.<ItemConverterSavedTitleBinding>inflateInternal(inflater, R.layout.item_converter_saved_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConverterSavedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterSavedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row starts detached.
    return ViewDataBinding.<ItemConverterSavedTitleBinding>inflateInternal(inflater, R.layout.item_converter_saved_title, null, false, component);
  }

  public static ItemConverterSavedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConverterSavedTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_converter_saved_title layout.
    return (ItemConverterSavedTitleBinding) bind(component, view, R.layout.item_converter_saved_title);
  }
}
