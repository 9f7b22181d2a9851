/*
 * Declares the binding for the item_restore layout with a bindable restore text and a Boolean
 * premium flag named isPremiun. The implementing class supplies the setters, and the getters
 * return the stored fields. The inflate overloads go to ViewDataBinding.inflateInternal with that
 * layout, and bind casts the binding found for an existing view.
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

public abstract class ItemRestoreBinding extends ViewDataBinding {
  @Bindable
  protected String mRestoreText;

  /**
   * A Boolean, so it may be null; the implementation unboxes null as false before using it.
   */
  @Bindable
  protected Boolean mIsPremiun;

  protected ItemRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the text, marks it dirty and requests a rebind; the TextView changes
   * on the next pass.
   */
  public abstract void setRestoreText(@Nullable String restoreText);

  @Nullable
  public String getRestoreText() {
    return mRestoreText;
  }

  /**
   * The name must match the BR.isPremiun id that setVariable checks.
   */
  public abstract void setIsPremiun(@Nullable Boolean isPremiun);

  @Nullable
  public Boolean getIsPremiun() {
    return mIsPremiun;
  }

  @NonNull
  public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemRestoreBinding>inflateInternal(inflater, R.layout.item_restore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is created without being attached to any container.
    return ViewDataBinding.<ItemRestoreBinding>inflateInternal(inflater, R.layout.item_restore, null, false, component);
  }

  public static ItemRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_restore.
    return (ItemRestoreBinding) bind(component, view, R.layout.item_restore);
  }
}
