/*
 * Declares the heatmaps screen's binding: a progress bar, a MapLayoutView and one bindable Status.
 * Static factories either inflate R.layout.fragment_heatmaps or bind a view that already exists.
 * Subclasses supply setStatus, and getStatus returns whatever mStatus last held, which is null
 * until a status is set.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.heatmap.MapLayoutView;

/**
 * Layout binding for {@code fragment_heatmaps}.
 */
public abstract class FragmentHeatmapsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final MapLayoutView viewHeatmaps;
    /**
     * Written by the subclass's setStatus and read directly by getStatus.
     */
    @Bindable
    protected Status mStatus;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentHeatmapsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar2, MapLayoutView viewHeatmaps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar2 = progressBar2;
        this.viewHeatmaps = viewHeatmaps;
    }

    public abstract void setStatus(@Nullable Status status);

    @Nullable
    public Status getStatus() {
        return mStatus;
    }

    /**
     * Uses the default binding component; root and attachToRoot have their LayoutInflater meaning.
     */
    @NonNull
    public static FragmentHeatmapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeatmapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHeatmapsBinding>inflateInternal(inflater, R.layout.fragment_heatmaps, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, passing a null parent and attachToRoot false.
     */
    @NonNull
    public static FragmentHeatmapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeatmapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHeatmapsBinding>inflateInternal(inflater, R.layout.fragment_heatmaps, null, false, bindingComponent);
    }

    /**
     * Binds a view that was inflated without this class; the view is expected to be the root of
     * fragment_heatmaps.
     */
    @NonNull
    public static FragmentHeatmapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeatmapsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHeatmapsBinding)bind(bindingComponent, view, R.layout.fragment_heatmaps);
    }
}
