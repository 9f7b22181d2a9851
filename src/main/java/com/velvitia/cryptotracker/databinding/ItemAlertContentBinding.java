/*
 * Declares the binding for an alert list item, with a text view, an image view and a bindable
 * Alert whose setter is implemented by the subclass. The static inflate and bind overloads lead to
 * inflateInternal or the base bind for R.layout.item_alert_content. The shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Alert;

public abstract class ItemAlertContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView alertContent;
    @NonNull
    public final ImageView alertDelete;
    /**
     * Written only by the subclass setter; getAlert returns the value last set, or null before any
     * call.
     */
    @Nullable
    @Bindable
    protected Alert mAlert;

    protected ItemAlertContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertContent, ImageView alertDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertContent = alertContent;
        this.alertDelete = alertDelete;
    }

    /**
     * The implementation stores the value in mAlert, marks it dirty and requests a rebind, so both
     * the text and the icon follow it.
     */
    public abstract void setAlert(@Nullable Alert Alert);

    @Nullable
    public Alert getAlert() {
        return mAlert;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static ItemAlertContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlertContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlertContentBinding>inflateInternal(inflater, R.layout.item_alert_content, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAlertContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlertContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAlertContentBinding>inflateInternal(inflater, R.layout.item_alert_content, null, false, component);
    }
    public static ItemAlertContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlertContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type, so the view must come from item_alert_content.
        return (ItemAlertContentBinding)bind(component, view, R.layout.item_alert_content);
    }
}
