/*
 * Declares the twelve views of the greed-and-fear layout and six bindable variables, a Status and
 * five GreedAndFear items. The setters are abstract, so the concrete binding decides how a set
 * value marks the views dirty and redraws them. Each getter returns the field as last stored,
 * which stays null until its setter runs. The static inflate and bind overloads follow the same
 * pattern as the other layout bindings: versions without a component use the DataBindingUtil
 * default, and all paths use the fragment_greed_and_fear layout id.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.GreedAndFear;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentGreedAndFearBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout greedAndFear1;

  @NonNull
  public final RelativeLayout greedAndFear2;

  @NonNull
  public final RelativeLayout greedAndFear3;

  @NonNull
  public final RelativeLayout greedAndFear4;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtGreedAndFear1;

  @NonNull
  public final TextView txtGreedAndFear2;

  @NonNull
  public final TextView txtGreedAndFear3;

  @NonNull
  public final TextView txtGreedAndFear4;

  @NonNull
  public final TextView value;

  @Bindable
  protected Status mStatus;

  /**
   * mItem through mItem4 are five separate GreedAndFear values. Setting one does not affect the
   * others.
   */
  @Bindable
  protected GreedAndFear mItem;

  @Bindable
  protected GreedAndFear mItem1;

  @Bindable
  protected GreedAndFear mItem2;

  @Bindable
  protected GreedAndFear mItem3;

  @Bindable
  protected GreedAndFear mItem4;

  /**
   * The constructor only stores the views it is given. Binding values come later through the
   * setters.
   */
  protected FragmentGreedAndFearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, RelativeLayout greedAndFear1,
      RelativeLayout greedAndFear2, RelativeLayout greedAndFear3, RelativeLayout greedAndFear4,
      ProgressBar progressBar2, TextView text, TextView txtGreedAndFear1, TextView txtGreedAndFear2,
      TextView txtGreedAndFear3, TextView txtGreedAndFear4, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.greedAndFear1 = greedAndFear1;
    this.greedAndFear2 = greedAndFear2;
    this.greedAndFear3 = greedAndFear3;
    this.greedAndFear4 = greedAndFear4;
    this.progressBar2 = progressBar2;
    this.text = text;
    this.txtGreedAndFear1 = txtGreedAndFear1;
    this.txtGreedAndFear2 = txtGreedAndFear2;
    this.txtGreedAndFear3 = txtGreedAndFear3;
    this.txtGreedAndFear4 = txtGreedAndFear4;
    this.value = value;
  }

  /**
   * The implementing subclass must store the value in mStatus so that getStatus returns it.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * Same contract as setStatus: the stored value must go into mItem for getItem to return it.
   */
  public abstract void setItem(@Nullable GreedAndFear item);

  @Nullable
  public GreedAndFear getItem() {
    return mItem;
  }

  public abstract void setItem1(@Nullable GreedAndFear item1);

  @Nullable
  public GreedAndFear getItem1() {
    return mItem1;
  }

  public abstract void setItem2(@Nullable GreedAndFear item2);

  @Nullable
  public GreedAndFear getItem2() {
    return mItem2;
  }

  public abstract void setItem3(@Nullable GreedAndFear item3);

  @Nullable
  public GreedAndFear getItem3() {
    return mItem3;
  }

  public abstract void setItem4(@Nullable GreedAndFear item4);

  @Nullable
  public GreedAndFear getItem4() {
    return mItem4;
  }

  @NonNull
  public static FragmentGreedAndFearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreedAndFearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is a subclass of this abstract type that implements the setters.
    return ViewDataBinding.<FragmentGreedAndFearBinding>inflateInternal(inflater, R.layout.fragment_greed_and_fear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGreedAndFearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreedAndFearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentGreedAndFearBinding>inflateInternal(inflater, R.layout.fragment_greed_and_fear, null, false, component);
  }

  public static FragmentGreedAndFearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGreedAndFearBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the cast assumes the view was inflated from
    // fragment_greed_and_fear.
    return (FragmentGreedAndFearBinding)bind(component, view, R.layout.fragment_greed_and_fear);
  }
}
