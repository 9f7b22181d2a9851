/*
 * Abstract binding for the item_note_purchase layout with two nullable properties: a note string
 * and a boxed isPremium flag. The setters are abstract and left to a concrete subclass, and the
 * getters return the last stored values. The static inflate and bind factories all resolve to
 * R.layout.item_note_purchase.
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

public abstract class ItemNotePurchaseBinding extends ViewDataBinding {
  /**
   * Last value passed to setNote, null until then; getNote returns it unchanged.
   */
  @Bindable
  protected String mNote;

  /**
   * Kept boxed, so an unset flag is null rather than false.
   */
  @Bindable
  protected Boolean mIsPremium;

  protected ItemNotePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete subclass decides how the value reaches the views.
   */
  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  /**
   * Abstract, like setNote, and it accepts null.
   */
  public abstract void setIsPremium(@Nullable Boolean isPremium);

  @Nullable
  public Boolean getIsPremium() {
    return mIsPremium;
  }

  @NonNull
  public static ItemNotePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemNotePurchaseBinding>inflateInternal(inflater, R.layout.item_note_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<ItemNotePurchaseBinding>inflateInternal(inflater, R.layout.item_note_purchase, null, false, component);
  }

  public static ItemNotePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_note_purchase layout for the cast to this type to
    // hold.
    return (ItemNotePurchaseBinding) bind(component, view, R.layout.item_note_purchase);
  }
}
