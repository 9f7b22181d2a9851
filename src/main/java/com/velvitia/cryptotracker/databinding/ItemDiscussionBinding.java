/*
 * Declares the bindable DataBean variable for the item_discussion layout and the factories that
 * inflate or bind that layout. The setter is abstract, so a subclass decides how a new bean
 * reaches the views, while the getter just returns the stored field. Overloads without a component
 * argument pass the default component on to those that take one.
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
import com.velvitia.cryptotracker.entity.DataBean;

public abstract class ItemDiscussionBinding extends ViewDataBinding {
  @Bindable
  protected DataBean mDataBean;

  /**
   * Passes no views, since this layout exposes none as public fields; a subclass keeps its own
   * view references.
   */
  protected ItemDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataBean(@Nullable DataBean dataBean);

  @Nullable
  public DataBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root; the returned binding
    // wraps the layout's root either way.
    return ViewDataBinding.<ItemDiscussionBinding>inflateInternal(inflater, R.layout.item_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscussionBinding>inflateInternal(inflater, R.layout.item_discussion, null, false, component);
  }

  public static ItemDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscussionBinding)bind(component, view, R.layout.item_discussion);
  }
}
