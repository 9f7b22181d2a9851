/*
 * Abstract binding for loading_state: a progress bar, an error message and a retry button, driven
 * by two bindable values, a Resource and a RetryCallback. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.loading_state. The non-deprecated
 * overloads first supply DataBindingUtil's default component. The concrete class implements the
 * setters, marking dirty bits and scheduling a rebind; the getters only read the protected fields.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.RetryCallback;
import com.velvitia.cryptotracker.entity.Resource;

public abstract class LoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retry;

  /**
   * Its status decides which of the three views are shown, and its message fills errorMsg.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Invoked by a click on the retry button; a null callback leaves the button with no listener.
   */
  @Bindable
  protected RetryCallback mCallback;

  protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg,
      ProgressBar progressBar,
      Button retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retry = retry;
  }

  /**
   * Implemented to mark only the resource bit, so visibility and message are refreshed without
   * touching the click listener.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setCallback(@Nullable RetryCallback callback);

  @Nullable
  public RetryCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<LoadingStateBinding>inflateInternal(inflater, R.layout.loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root.
    return ViewDataBinding.<LoadingStateBinding>inflateInternal(inflater, R.layout.loading_state, null, false, component);
  }

  public static LoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as a loading_state layout and casts it to this
    // type.
    return (LoadingStateBinding) bind(component, view, R.layout.loading_state);
  }
}
