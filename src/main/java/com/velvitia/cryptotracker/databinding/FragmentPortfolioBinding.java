/*
 * Declares typed references to the portfolio layout's views and two bindable values, status and
 * displayType. The views are the time-range radio buttons, the content, empty-state and
 * search-result layouts, two lists, a progress bar and a swipe container. Static factories inflate
 * fragment_portfolio or bind an existing view through ViewDataBinding, which returns the concrete
 * subclass. That subclass implements both setters, and the getters here return what it last
 * stored.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.PortfolioDisplay;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allTime;

  @NonNull
  public final View blankView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RadioButton last1H;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final TextView noCoin;

  @NonNull
  public final TextView noCoinDescription;

  @NonNull
  public final RelativeLayout noCoinLayout;

  @NonNull
  public final RadioButton oneDay;

  @NonNull
  public final RadioButton oneMonth;

  @NonNull
  public final RadioButton oneWeek;

  @NonNull
  public final RelativeLayout portfolioContent;

  @NonNull
  public final RecyclerView portfolioList;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final RelativeLayout searchResultLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainerList;

  /**
   * Written only by the subclass setter; getStatus returns null until a value is set.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Written only by the subclass setter and returned unchanged by getDisplayType.
   */
  @Bindable
  protected PortfolioDisplay mDisplayType;

  /**
   * Stores each of the eighteen view arguments in the final field of the same name. The subclass
   * supplies them in this parameter order, so reordering parameters here means reordering the
   * arguments there.
   */
  protected FragmentPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allTime, View blankView, RelativeLayout content, RadioButton last1H,
      LinearLayout linearOption, TextView noCoin, TextView noCoinDescription,
      RelativeLayout noCoinLayout, RadioButton oneDay, RadioButton oneMonth, RadioButton oneWeek,
      RelativeLayout portfolioContent, RecyclerView portfolioList, ProgressBar progressBar2,
      RadioGroup radioGroup, RecyclerView searchList, RelativeLayout searchResultLayout,
      SwipeRefreshLayout swipeContainerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTime = allTime;
    this.blankView = blankView;
    this.content = content;
    this.last1H = last1H;
    this.linearOption = linearOption;
    this.noCoin = noCoin;
    this.noCoinDescription = noCoinDescription;
    this.noCoinLayout = noCoinLayout;
    this.oneDay = oneDay;
    this.oneMonth = oneMonth;
    this.oneWeek = oneWeek;
    this.portfolioContent = portfolioContent;
    this.portfolioList = portfolioList;
    this.progressBar2 = progressBar2;
    this.radioGroup = radioGroup;
    this.searchList = searchList;
    this.searchResultLayout = searchResultLayout;
    this.swipeContainerList = swipeContainerList;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setDisplayType(@Nullable PortfolioDisplay displayType);

  @Nullable
  public PortfolioDisplay getDisplayType() {
    return mDisplayType;
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_portfolio, attaches it to root only when attachToRoot is
    // true, and returns its binding as this type.
    return ViewDataBinding.<FragmentPortfolioBinding>inflateInternal(inflater, R.layout.fragment_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentPortfolioBinding>inflateInternal(inflater, R.layout.fragment_portfolio, null, false, component);
  }

  @NonNull
  public static FragmentPortfolioBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_portfolio and returns its binding as this type.
    return (FragmentPortfolioBinding)bind(component, view, R.layout.fragment_portfolio);
  }
}
