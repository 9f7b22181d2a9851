/*
 * Holds the converter note row's binding type: one bindable String note and the static factories
 * that inflate or bind item_converter_note. All inflate overloads funnel into inflateInternal, and
 * the shorter ones supply DataBindingUtil's default component. The concrete subclass implements
 * setNote and keeps mNote current, which getNote reads back.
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

public abstract class ItemConverterNoteBinding extends ViewDataBinding {
  @Bindable
  protected String mNote;

  protected ItemConverterNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here, since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  @NonNull
  public static ItemConverterNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False only uses root for layout parameters.
    return ViewDataBinding.<ItemConverterNoteBinding>inflateInternal(inflater, R.layout.item_converter_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConverterNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the row without a parent, so it starts detached.
    return ViewDataBinding.<ItemConverterNoteBinding>inflateInternal(inflater, R.layout.item_converter_note, null, false, component);
  }

  public static ItemConverterNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConverterNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_converter_note layout.
    return (ItemConverterNoteBinding) bind(component, view, R.layout.item_converter_note);
  }
}
