/*
 * Declares the item_exchange_list binding: five view fields and four bindable String variables,
 * LinkIcon, Name, Vlm and Index. Each variable has an abstract setter for a subclass to implement
 * and a getter that returns the stored field, which is null until it is set. The static inflate
 * and bind overloads load or attach the layout; those without a component forward with the default
 * one.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemExchangeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout linearLayout10;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @Bindable
  protected String mLinkIcon;

  @Bindable
  protected String mName;

  @Bindable
  protected String mVlm;

  @Bindable
  protected String mIndex;

  /**
   * The views arrive in the order image, container, then three text views. Three of them share the
   * TextView type, so only the argument order ties each textView field to its view.
   */
  protected ItemExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ConstraintLayout linearLayout10, TextView textView21,
      TextView textView22, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.linearLayout10 = linearLayout10;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  /**
   * Abstract: how a value reaches the views is left to the subclass, while this class only keeps
   * the field and its getter.
   */
  public abstract void setLinkIcon(@Nullable String LinkIcon);

  @Nullable
  public String getLinkIcon() {
    return mLinkIcon;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setVlm(@Nullable String Vlm);

  @Nullable
  public String getVlm() {
    return mVlm;
  }

  public abstract void setIndex(@Nullable String Index);

  @Nullable
  public String getIndex() {
    // Returns null until setIndex stores a value, since no default is assigned.
    return mIndex;
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_exchange_list, optionally under root; when attachToRoot is true the layout is
    // also added to root.
    return ViewDataBinding.<ItemExchangeListBinding>inflateInternal(inflater, R.layout.item_exchange_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its parent-dependent layout
    // params are not resolved.
    return ViewDataBinding.<ItemExchangeListBinding>inflateInternal(inflater, R.layout.item_exchange_list, null, false, component);
  }

  public static ItemExchangeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExchangeListBinding)bind(component, view, R.layout.item_exchange_list);
  }
}
