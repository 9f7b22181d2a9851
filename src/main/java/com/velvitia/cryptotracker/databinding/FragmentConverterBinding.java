/*
 * Holds typed references to the converter screen's views and one nullable Status variable. It also
 * offers static factories that build an instance by inflating R.layout.fragment_converter or by
 * binding a view that is already inflated. Each factory without a component forwards to its
 * overload with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. getStatus only
 * returns mStatus, so it depends on a subclass setStatus to store the value.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentConverterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout converterContent;

  @NonNull
  public final RecyclerView converterList;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final RelativeLayout searchResultLayout;

  /**
   * Written only by a subclass setStatus and read by getStatus; it stays null until a status is
   * set.
   */
  @Bindable
  protected Status mStatus;

  /**
   * The subclass looks up the views and passes them in; the int is the count of observed local
   * fields, forwarded to ViewDataBinding.
   */
  protected FragmentConverterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, RelativeLayout converterContent, RecyclerView converterList,
      ProgressBar progressBar2, RecyclerView searchList, RelativeLayout searchResultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.converterContent = converterContent;
    this.converterList = converterList;
    this.progressBar2 = progressBar2;
    this.searchList = searchList;
    this.searchResultLayout = searchResultLayout;
  }

  /**
   * FragmentConverterBindingImpl implements this by storing into mStatus, marking the binding
   * dirty and requesting a rebind.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it behaves the same as calling the overload below
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConverterBinding>inflateInternal(inflater, R.layout.fragment_converter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent and attachToRoot false, so the inflated
    // root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConverterBinding>inflateInternal(inflater, R.layout.fragment_converter, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated fragment_converter layout.
   */
  public static FragmentConverterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConverterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConverterBinding)bind(component, view, R.layout.fragment_converter);
  }
}
