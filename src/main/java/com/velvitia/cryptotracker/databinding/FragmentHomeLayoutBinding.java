/*
 * Declares the home layout's binding: one SwitchButton and a nullable bindable Boolean. Static
 * factories either inflate R.layout.fragment_home_layout or attach to an existing view. The
 * subclass implements setIsDisableSkipExchange, and the getter returns the stored Boolean, which
 * is null until it is set.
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
import com.suke.widget.SwitchButton;

/**
 * Layout binding for {@code fragment_home_layout}.
 */
public abstract class FragmentHomeLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final SwitchButton switchEnable;
    /**
     * Boxed, so null is a possible value and the subclass has to handle it.
     */
    @Bindable
    protected Boolean mIsDisableSkipExchange;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton switchEnable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchEnable = switchEnable;
    }

    public abstract void setIsDisableSkipExchange(@Nullable Boolean isDisableSkipExchange);

    @Nullable
    public Boolean getIsDisableSkipExchange() {
        return mIsDisableSkipExchange;
    }

    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeLayoutBinding bind(@NonNull View view) {
        // The view is expected to be the root of fragment_home_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeLayoutBinding)bind(bindingComponent, view, R.layout.fragment_home_layout);
    }
}
