/*
 * Holds typed references to eight views of the fragment_news layout (two ProgressBars, three
 * RecyclerViews and three SwipeRefreshLayouts) and to four bindable values, two Status and two
 * Boolean. It also offers static factories that inflate or bind the layout. Each value has an
 * abstract setter, which a concrete subclass implements, and a plain getter over the matching
 * protected field. Callers set the values, and the subclass applies them to the views on its next
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar loadingProgress2;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final RecyclerView recycleList2;

  @NonNull
  public final RecyclerView recycleListNews;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer2;

  @NonNull
  public final SwipeRefreshLayout swipeContainerNews;

  /**
   * Like the three fields below, this starts null, and its getter returns null until the matching
   * setter runs.
   */
  @Bindable
  protected Status mStatus;

  /**
   * A boxed Boolean, so null (never set) stays distinct from false. Code that reads it through the
   * getter must handle null before unboxing.
   */
  @Bindable
  protected Boolean mVisibleSeperate;

  @Bindable
  protected Boolean mVisibleVideo;

  /**
   * Kept apart from mStatus, so each can hold its own state.
   */
  @Bindable
  protected Status mStatusNews;

  /**
   * The views arrive sorted by field name. A concrete subclass must pass its array slots in this
   * same order.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, ProgressBar loadingProgress2, RecyclerView recycleList,
      RecyclerView recycleList2, RecyclerView recycleListNews, SwipeRefreshLayout swipeContainer,
      SwipeRefreshLayout swipeContainer2, SwipeRefreshLayout swipeContainerNews) {
    // _localFieldCount is the number of observed fields and comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.loadingProgress2 = loadingProgress2;
    this.recycleList = recycleList;
    this.recycleList2 = recycleList2;
    this.recycleListNews = recycleListNews;
    this.swipeContainer = swipeContainer;
    this.swipeContainer2 = swipeContainer2;
    this.swipeContainerNews = swipeContainerNews;
  }

  /**
   * Like the other three setters, this is abstract. The implementation stores the value and
   * schedules a rebind rather than updating views at once.
   */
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

  /**
   * Takes a boxed Boolean, so passing null is allowed and differs from passing false.
   */
  public abstract void setVisibleVideo(@Nullable Boolean visibleVideo);

  @Nullable
  public Boolean getVisibleVideo() {
    return mVisibleVideo;
  }

  public abstract void setStatusNews(@Nullable Status statusNews);

  @Nullable
  public Status getStatusNews() {
    return mStatusNews;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With a null root and attachToRoot false, the caller
    // must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to fragment_news. inflateInternal returns the binding built
    // for that layout.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // container until it is added to one.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating. The result is cast to this binding
    // type, so the view must come from this layout.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
