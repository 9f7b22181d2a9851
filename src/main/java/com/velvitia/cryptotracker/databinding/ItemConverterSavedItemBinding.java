/*
 * Gives one saved converter row its binding type: the root LinearLayout exposed as layout, a
 * bindable ConvertItem, and static factories for item_converter_saved_item. Inflate overloads end
 * in inflateInternal, and the ones without a component pass DataBindingUtil's default. The
 * concrete subclass implements setConvertItem, stores the item in mConvertItem and shows its
 * title, and getConvertItem returns that stored item.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.ConvertItem;

public abstract class ItemConverterSavedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @Bindable
  protected ConvertItem mConvertItem;

  protected ItemConverterSavedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes slot 0, the layout root, as this view.
    this.layout = layout;
  }

  public abstract void setConvertItem(@Nullable ConvertItem convertItem);

  @Nullable
  public ConvertItem getConvertItem() {
    return mConvertItem;
  }

  @NonNull
  public static ItemConverterSavedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterSavedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once. False keeps it detached and only borrows
    // root's layout parameters.
    return ViewDataBinding.<ItemConverterSavedItemBinding>inflateInternal(inflater, R.layout.item_converter_saved_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConverterSavedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterSavedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row starts detached.
    return ViewDataBinding.<ItemConverterSavedItemBinding>inflateInternal(inflater, R.layout.item_converter_saved_item, null, false, component);
  }

  public static ItemConverterSavedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConverterSavedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_converter_saved_item layout.
    return (ItemConverterSavedItemBinding) bind(component, view, R.layout.item_converter_saved_item);
  }
}
