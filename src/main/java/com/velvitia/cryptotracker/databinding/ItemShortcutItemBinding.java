/*
 * Abstract binding for R.layout.item_shortcut_item. It holds two container views and eleven
 * bindable values: three titles, three small texts, three status flags and two visibility flags.
 * Each value has an abstract setter, left to a subclass that updates the views, and a getter that
 * returns the stored field. Static inflate methods create the layout and its binding, and the bind
 * methods attach a binding to a view that already exists. The overloads without a component use
 * the default component from DataBindingUtil.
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

public abstract class ItemShortcutItemBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout item1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout item2;

  /**
   * The fields are protected so that a subclass's setters can write them. Each getter reads its
   * field straight back and never looks at view state.
   */
  @Bindable
  protected String mShortcutTitle1;

  @Bindable
  protected String mShortcutTitle2;

  @Bindable
  protected String mShortcutTitle3;

  /**
   * The boolean fields default to false until a setter runs. The String fields default to null.
   */
  @Bindable
  protected boolean mIsVibible2;

  @Bindable
  protected boolean mIsVibible3;

  @Bindable
  protected boolean mIsShowStatus1;

  @Bindable
  protected boolean mIsShowStatus2;

  @Bindable
  protected boolean mIsShowStatus3;

  @Bindable
  protected String mSmallText1;

  @Bindable
  protected String mSmallText2;

  @Bindable
  protected String mSmallText3;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. item1 and item2 must
   * already be found in the inflated layout before this runs.
   */
  protected ItemShortcutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout item1,
      androidx.constraintlayout.widget.ConstraintLayout item2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
  }

  public abstract void setShortcutTitle1(@Nullable String shortcutTitle1);

  @Nullable
  public String getShortcutTitle1() {
    return mShortcutTitle1;
  }

  public abstract void setShortcutTitle2(@Nullable String shortcutTitle2);

  @Nullable
  public String getShortcutTitle2() {
    return mShortcutTitle2;
  }

  public abstract void setShortcutTitle3(@Nullable String shortcutTitle3);

  @Nullable
  public String getShortcutTitle3() {
    return mShortcutTitle3;
  }

  public abstract void setIsVibible2(boolean isVibible2);

  public boolean getIsVibible2() {
    return mIsVibible2;
  }

  public abstract void setIsVibible3(boolean isVibible3);

  public boolean getIsVibible3() {
    return mIsVibible3;
  }

  public abstract void setIsShowStatus1(boolean isShowStatus1);

  public boolean getIsShowStatus1() {
    return mIsShowStatus1;
  }

  public abstract void setIsShowStatus2(boolean isShowStatus2);

  public boolean getIsShowStatus2() {
    return mIsShowStatus2;
  }

  public abstract void setIsShowStatus3(boolean isShowStatus3);

  public boolean getIsShowStatus3() {
    return mIsShowStatus3;
  }

  public abstract void setSmallText1(@Nullable String smallText1);

  @Nullable
  public String getSmallText1() {
    return mSmallText1;
  }

  public abstract void setSmallText2(@Nullable String smallText2);

  @Nullable
  public String getSmallText2() {
    return mSmallText2;
  }

  public abstract void setSmallText3(@Nullable String smallText3);

  @Nullable
  public String getSmallText3() {
    return mSmallText3;
  }

  @NonNull
  public static ItemShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. The four-argument form inflates item_shortcut_item under
    // root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shortcut_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortcutItemBinding>inflateInternal(inflater, R.layout.item_shortcut_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shortcut_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortcutItemBinding>inflateInternal(inflater, R.layout.item_shortcut_item, null, false, component);
  }

  @NonNull
  public static ItemShortcutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemShortcutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shortcut_item.
    return (ItemShortcutItemBinding)bind(component, view, R.layout.item_shortcut_item);
  }
}
