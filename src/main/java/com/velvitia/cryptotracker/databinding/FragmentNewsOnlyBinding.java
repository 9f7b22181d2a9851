/*
 * Declares typed view references and two bindable values, status and visibleSeperate, for the
 * fragment_news_only layout, plus static factories that inflate that layout or bind an existing
 * view to it. The factories go through ViewDataBinding, which returns the concrete subclass. That
 * subclass implements both setters, and the getters here return whatever it last stored.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentNewsOnlyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frameLayout5;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final RecyclerView recycleList2;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer2;

  /**
   * Written only by the subclass setter; getStatus returns null before any value is set.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Written only by the subclass setter; a null here is read as false when the bindings run.
   */
  @Bindable
  protected Boolean mVisibleSeperate;

  /**
   * Each view argument is stored in the final field of the same name, so the subclass must pass
   * the views in this parameter order.
   */
  protected FragmentNewsOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frameLayout5, RecyclerView recycleList, RecyclerView recycleList2,
      SwipeRefreshLayout swipeContainer, SwipeRefreshLayout swipeContainer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout5 = frameLayout5;
    this.recycleList = recycleList;
    this.recycleList2 = recycleList2;
    this.swipeContainer = swipeContainer;
    this.swipeContainer2 = swipeContainer2;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setVisibleSeperate(@Nullable Boolean visibleSeperate);

  @Nullable
  public Boolean getVisibleSeperate() {
    return mVisibleSeperate;
  }

  @NonNull
  public static FragmentNewsOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_news_only, attaches it to root only when attachToRoot is
    // true, and returns its binding as this type.
    return ViewDataBinding.<FragmentNewsOnlyBinding>inflateInternal(inflater, R.layout.fragment_news_only, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentNewsOnlyBinding>inflateInternal(inflater, R.layout.fragment_news_only, null, false, component);
  }

  @NonNull
  public static FragmentNewsOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_news_only and returns its binding as this type.
    return (FragmentNewsOnlyBinding)bind(component, view, R.layout.fragment_news_only);
  }
}
