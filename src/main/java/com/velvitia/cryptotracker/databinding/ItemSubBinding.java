/*
 * Abstract binding for R.layout.item_sub. It exposes five views: two linear layouts, the monthly
 * and yearly constraint layouts, and a text view. It also holds five bindable values: two
 * ButtonPrice objects, a corner text, a nullable premium flag and a premium text. The setters are
 * abstract and left to a subclass, and each getter returns its stored field. Static inflate
 * methods create the layout and its binding, and the bind methods wrap a view that already exists.
 * The overloads without a component use the default component from DataBindingUtil.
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
import com.velvitia.cryptotracker.entity.ButtonPrice;

public abstract class ItemSubBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout linearLayout5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout monthlySub;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.LinearLayout viewPremium;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout yearSub;

  /**
   * The getter returns the same ButtonPrice reference the setter stored.
   */
  @Bindable
  protected ButtonPrice mButtonPrice1;

  @Bindable
  protected ButtonPrice mButtonPrice2;

  @Bindable
  protected String mCornerText;

  /**
   * The flag is a boxed Boolean, so it can be null as well as true or false. Code that reads it
   * must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsPremium;

  @Bindable
  protected String mPremiumText;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. All five views must
   * come from the same inflated item_sub layout.
   */
  protected ItemSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout5,
      androidx.constraintlayout.widget.ConstraintLayout monthlySub, android.widget.TextView textView7,
      android.widget.LinearLayout viewPremium, androidx.constraintlayout.widget.ConstraintLayout yearSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout5 = linearLayout5;
    this.monthlySub = monthlySub;
    this.textView7 = textView7;
    this.viewPremium = viewPremium;
    this.yearSub = yearSub;
  }

  public abstract void setButtonPrice1(@Nullable ButtonPrice buttonPrice1);

  @Nullable
  public ButtonPrice getButtonPrice1() {
    return mButtonPrice1;
  }

  public abstract void setButtonPrice2(@Nullable ButtonPrice buttonPrice2);

  @Nullable
  public ButtonPrice getButtonPrice2() {
    return mButtonPrice2;
  }

  public abstract void setCornerText(@Nullable String cornerText);

  @Nullable
  public String getCornerText() {
    return mCornerText;
  }

  public abstract void setIsPremium(@Nullable Boolean isPremium);

  @Nullable
  public Boolean getIsPremium() {
    return mIsPremium;
  }

  public abstract void setPremiumText(@Nullable String premiumText);

  @Nullable
  public String getPremiumText() {
    return mPremiumText;
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_sub, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubBinding>inflateInternal(inflater, R.layout.item_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_sub, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubBinding>inflateInternal(inflater, R.layout.item_sub, null, false, component);
  }

  @NonNull
  public static ItemSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sub.
    return (ItemSubBinding)bind(component, view, R.layout.item_sub);
  }
}
