/*
 * Abstract binding for the chart_school_item layout, whose only state is a nullable title string.
 * Every static inflate and bind overload ends in ViewDataBinding with this layout id. setTitle is
 * left to a subclass, while getTitle only reads the stored field.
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

public abstract class ChartSchoolItemBinding extends ViewDataBinding {
  /**
   * Title last passed to setTitle, null until one is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Takes no view arguments, because this layout exposes no child views as fields.
   */
  protected ChartSchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ChartSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartSchoolItemBinding>inflateInternal(inflater, R.layout.chart_school_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChartSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root stays detached and takes no layout params from a
    // container.
    return ViewDataBinding.<ChartSchoolItemBinding>inflateInternal(inflater, R.layout.chart_school_item, null, false, component);
  }

  public static ChartSchoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartSchoolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing chart_school_item view tree instead of inflating a new one.
    return (ChartSchoolItemBinding) bind(component, view, R.layout.chart_school_item);
  }
}
