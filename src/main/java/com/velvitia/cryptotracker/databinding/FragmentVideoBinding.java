/*
 * Gives the video screen layout its binding type: the two views found in the layout, a bindable
 * status value, and static factories that inflate or bind that layout. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_video, and the shorter forms fill in DataBindingUtil's
 * default component. A concrete subclass supplies setStatus, and getStatus only returns the field
 * that subclass writes.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

/**
 * Abstract binding for fragment_video: the root frame and the video list, with the load status
 * that shows the progress bar.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected Status mStatus;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout4, RecyclerView recycleView) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout4 = frameLayout4;
    this.recycleView = recycleView;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without parent layout parameters.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_video layout for the cast to hold.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
