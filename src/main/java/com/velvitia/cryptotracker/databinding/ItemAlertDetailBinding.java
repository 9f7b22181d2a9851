/*
 * Declares the binding for an alert detail row with two text views and an image view. It has two
 * bindables, an AlertModel and a title String, each with a getter here and an abstract setter for
 * the subclass. The static inflate and bind overloads lead to inflateInternal or the base bind for
 * R.layout.item_alert_detail. The shorter forms supply DataBindingUtil's default component.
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
import com.velvitia.cryptotracker.fragment.alert.AlertModel;

public abstract class ItemAlertDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView alertContent;
    @NonNull
    public final TextView alertDisplay;
    /**
     * Exposed for the caller; the subclass finds this view by id but writes nothing to it.
     */
    @NonNull
    public final ImageView alertMore;
    @Nullable
    @Bindable
    protected AlertModel mAlert;
    /**
     * The subclass writes the title into alertContent; it is separate from mAlert.
     */
    @Nullable
    @Bindable
    protected String mTitle;

    protected ItemAlertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertContent, TextView alertDisplay, ImageView alertMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertContent = alertContent;
        this.alertDisplay = alertDisplay;
        this.alertMore = alertMore;
    }

    /**
     * The subclass setter stores the model and marks it dirty; the model drives only the
     * background of alertDisplay.
     */
    public abstract void setAlert(@Nullable AlertModel Alert);

    @Nullable
    public AlertModel getAlert() {
        return mAlert;
    }

    /**
     * Setting the title touches only the alertContent text, independent of setAlert.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemAlertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlertDetailBinding>inflateInternal(inflater, R.layout.item_alert_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<ItemAlertDetailBinding>inflateInternal(inflater, R.layout.item_alert_detail, null, false, component);
    }
    public static ItemAlertDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlertDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAlertDetailBinding)bind(component, view, R.layout.item_alert_detail);
    }
}
