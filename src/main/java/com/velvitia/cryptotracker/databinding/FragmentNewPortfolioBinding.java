/*
 * Holds typed references to the six id-bearing views of the fragment_new_portfolio layout and one
 * bindable Status, and offers static factories that inflate or bind that layout. A concrete
 * subclass fills the final view fields once in its constructor, before inflate or bind returns the
 * instance. setStatus is the only way to push data in, and the subclass applies it to the views on
 * its next rebind.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentNewPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final EditText portfolioTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWatchOnly;

  @NonNull
  public final Switch switchWatchOnly;

  /**
   * Written only through the subclass's setStatus. It stays null until a status is set, and
   * getStatus returns it as is.
   */
  @Bindable
  protected Status mStatus;

  protected FragmentNewPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, ProgressBar loadingProgress, EditText portfolioTitle,
      RelativeLayout rlTitle, RelativeLayout rlWatchOnly, Switch switchWatchOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.loadingProgress = loadingProgress;
    this.portfolioTitle = portfolioTitle;
    this.rlTitle = rlTitle;
    this.rlWatchOnly = rlWatchOnly;
    this.switchWatchOnly = switchWatchOnly;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the views directly.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentNewPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one. attachToRoot keeps its
    // usual LayoutInflater meaning, so a null root leaves the result unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPortfolioBinding>inflateInternal(inflater, R.layout.fragment_new_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent container at hand, for example in a dialog or a test.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container until it is added to one.
    return ViewDataBinding.<FragmentNewPortfolioBinding>inflateInternal(inflater, R.layout.fragment_new_portfolio, null, false, component);
  }

  public static FragmentNewPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentNewPortfolioBinding)bind(component, view, R.layout.fragment_new_portfolio);
  }
}
