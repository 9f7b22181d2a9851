/*
 * Typed view handle for the search list layout. It holds the card container, the list and the
 * search text field, and it has no bindable variables. The static inflate and bind factories each
 * resolve a binding for the fragment_recycle_search layout through the ViewDataBinding helpers;
 * the overloads without a component argument pass the default component. Callers then reach the
 * three views through the public final fields.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;

public abstract class FragmentRecycleSearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView mtContainer;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final EditText searchEditText;

  /**
   * Stores the views handed in by the concrete subclass; none of them can be replaced later.
   */
  protected FragmentRecycleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView mtContainer, RecyclerView recycleList, EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtContainer = mtContainer;
    this.recycleList = recycleList;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentRecycleSearchBinding>inflateInternal(inflater, R.layout.fragment_recycle_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentRecycleSearchBinding>inflateInternal(inflater, R.layout.fragment_recycle_search, null, false, component);
  }

  @NonNull
  public static FragmentRecycleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecycleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from this layout elsewhere; the cast assumes the helper returned
    // this binding type.
    return (FragmentRecycleSearchBinding)bind(component, view, R.layout.fragment_recycle_search);
  }
}
