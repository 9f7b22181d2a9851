/*
 * Declares the binding for the item_bitx_payment layout. It holds a ConstraintLayout container, a
 * text view, and two bindable values: a Boolean visibility flag and a String of text. inflate
 * builds the layout and bind wraps an existing view; each goes through ViewDataBinding with the
 * default component unless one is given. The getters return the last stored values, and the
 * setters are abstract, so a subclass decides how changes reach the views.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemBitxPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final TextView textView9;

  /**
   * Nullable; the implementing class unboxes a null as false.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * Raw text that the implementing class runs through Html.fromHtml before display.
   */
  @Bindable
  protected String mText;

  protected ItemBitxPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout7, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout7 = linearLayout7;
    this.textView9 = textView9;
  }

  public abstract void setIsVisible(@Nullable Boolean IsVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemBitxPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBitxPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBitxPaymentBinding>inflateInternal(inflater, R.layout.item_bitx_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBitxPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBitxPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent to resolve its layout parameters
    // against, and the view is left unattached.
    return ViewDataBinding.<ItemBitxPaymentBinding>inflateInternal(inflater, R.layout.item_bitx_payment, null, false, component);
  }

  public static ItemBitxPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBitxPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBitxPaymentBinding)bind(component, view, R.layout.item_bitx_payment);
  }
}
