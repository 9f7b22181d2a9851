/*
 * Declares the typed binding for the alert header row: two text views held as final fields and one
 * Alert value held in mAlert. Callers get an instance through inflate, which builds the
 * item_alert_header layout, or through bind, which wraps a view that is already inflated. Both go
 * through ViewDataBinding and use the default binding component unless one is passed. Storing a
 * new alert is left to a subclass, while getAlert returns whatever was last stored.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Alert;

public abstract class ItemAlertHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertHeader;

  @NonNull
  public final TextView alertSubHeader;

  /**
   * Last Alert given to setAlert; the subclass reads it when it writes text into the two views.
   */
  @Bindable
  protected Alert mAlert;

  protected ItemAlertHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertHeader, TextView alertSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertHeader = alertHeader;
    this.alertSubHeader = alertSubHeader;
  }

  /**
   * Abstract so the implementing class can store the value and schedule a rebind.
   */
  public abstract void setAlert(@Nullable Alert Alert);

  @Nullable
  public Alert getAlert() {
    return mAlert;
  }

  @NonNull
  public static ItemAlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: with true the new view is added to root, and with false root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemAlertHeaderBinding>inflateInternal(inflater, R.layout.item_alert_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlertHeaderBinding>inflateInternal(inflater, R.layout.item_alert_header, null, false, component);
  }

  public static ItemAlertHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlertHeaderBinding)bind(component, view, R.layout.item_alert_header);
  }
}
