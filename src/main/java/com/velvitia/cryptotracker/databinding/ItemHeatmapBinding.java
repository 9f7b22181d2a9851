/*
 * Declares the typed view fields and the bindable Status variable for the item_heatmap layout,
 * along with static factories that create or attach a binding. Each inflate and bind overload
 * passes R.layout.item_heatmap to the data-binding base, using either the component the caller
 * gives or DataBindingUtil's default. Setting the status is left to a concrete subclass, which
 * turns it into view updates. The public view fields are final and are filled once in the
 * constructor from the views the subclass has mapped.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

/**
 * Base class for Android Data Binding
 */
public abstract class ItemHeatmapBinding extends ViewDataBinding {
    // Variables
    @androidx.databinding.Bindable
    protected Status mStatus;
    // Views
    public final android.widget.LinearLayout heatmapLayout;
    /**
     * Referenced by the subclass, which shows it only while the status is LOADING.
     */
    public final android.widget.ProgressBar progressBar2;
    public final android.widget.TextView screenBuilderName;
    public final com.velvitia.cryptotracker.heatmap.MapLayoutView viewHeatmaps;


    // Methods
    protected ItemHeatmapBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , android.widget.LinearLayout heatmapLayout
            , android.widget.ProgressBar progressBar2
            , android.widget.TextView screenBuilderName
            , com.velvitia.cryptotracker.heatmap.MapLayoutView viewHeatmaps
            ) {
        // The local field count tells the base how many observable fields it may watch for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.heatmapLayout = heatmapLayout;
        this.progressBar2 = progressBar2;
        this.screenBuilderName = screenBuilderName;
        this.viewHeatmaps = viewHeatmaps;
    }
    /**
     * Returns the last value given to setStatus, or null before any call.
     */
    public Status getStatus() {
        return mStatus;
    }


    /**
     * The shown implementation stores the value, marks it dirty, notifies listeners and schedules
     * a rebind.
     */
    public abstract void setStatus(@Nullable Status status);




    @NonNull
    public static ItemHeatmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so custom adapters are available only if one
        // was registered globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemHeatmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. In both cases root supplies
        // layout parameters when it is not null.
        return (ItemHeatmapBinding)ViewDataBinding.<ItemHeatmapBinding>inflateInternal(inflater, R.layout.item_heatmap, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHeatmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemHeatmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no layout parameters from a
        // container.
        return (ItemHeatmapBinding)ViewDataBinding.<ItemHeatmapBinding>inflateInternal(inflater, R.layout.item_heatmap, null, false, component);
    }
    @NonNull
    public static ItemHeatmapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemHeatmapBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view of this layout instead of inflating a new one.
        return (ItemHeatmapBinding)bind(component, view, R.layout.item_heatmap);
    }
}
