/*
 * Holds the three views of the edit-portfolio-name layout and gives static factories that inflate
 * or bind that layout. The inflate overloads without a component pass the default component from
 * DataBindingUtil. Both inflate paths end in inflateInternal with the fragment_edit_name_portfolio
 * layout id, and bind casts the result of the base bind for that same layout. The view fields are
 * final and set once in the constructor, so callers can read them right after inflation.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class FragmentEditNamePortfolioBinding extends ViewDataBinding {

  @NonNull
  public final EditText portfolioTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView updateButton;

  protected FragmentEditNamePortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText portfolioTitle, RelativeLayout rlTitle,
      TextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portfolioTitle = portfolioTitle;
    this.rlTitle = rlTitle;
    this.updateButton = updateButton;
  }

  @NonNull
  public static FragmentEditNamePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are passed through unchanged, so the view is attached
    // only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNamePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNamePortfolioBinding>inflateInternal(inflater, R.layout.fragment_edit_name_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNamePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNamePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that no container holds yet.
    return ViewDataBinding.<FragmentEditNamePortfolioBinding>inflateInternal(inflater, R.layout.fragment_edit_name_portfolio, null, false, component);
  }

  public static FragmentEditNamePortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNamePortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, because the layout id is fixed
    // here.
    return (FragmentEditNamePortfolioBinding)bind(component, view, R.layout.fragment_edit_name_portfolio);
  }
}
