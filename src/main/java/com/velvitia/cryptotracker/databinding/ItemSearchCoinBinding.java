package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Search;

/**
 * This class holds all view bindings in the associated layout
 * and is used to bind resources to views.
 */
public abstract class ItemSearchCoinBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The Impl fills this from the Search slug through FragmentBindingAdapters.bindImageIcon.
     */
    @NonNull
    public final android.widget.ImageView coinLogo;
    /**
     * The {@link Search} to bind to.
     * <p>
     * @return The bound value.
     * @see #setSearch(Search)
     */
    @Nullable
    public Search getSearch() { return mSearch; }
    /**
     * Binds a value to the {@link Search}.
     * @param search The bound value.
     */
    public abstract void setSearch(
            @Nullable com.velvitia.cryptotracker.entity.Search search
    );

/**
     * @param bindingComponent The binding component.
     * @param root The root.
     * @param localFieldCount The amount of fields.
     */
  protected ItemSearchCoinBinding(
    @NonNull  Object bindingComponent,
    @NonNull  android.view.View root,
    int localFieldCount,
    @NonNull  android.widget.ImageView coinLogo,
    @NonNull  android.widget.TextView coinName
  ) {
    // The superclass must be set up before coinLogo and coinName are assigned.
    super(bindingComponent, root, localFieldCount);
    this.coinLogo = coinLogo;
    this.coinName = coinName;
  }

  /**
   * May be null. The Impl then passes a null name and a logo URL built from a null slug.
   */
  @Bindable
  protected Search mSearch;
  @NonNull
  public final android.widget.TextView coinName;


  /**
   * @deprecated Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
 @Deprecated()
 @NonNull
 public static ItemSearchCoinBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
    // The cast depends on item_search_coin mapping to this class. Another layout id throws
    // ClassCastException.
    return ((ItemSearchCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_coin, root, attachToRoot, bindingComponent));
  }
    /**
     * @deprecated Please use {@link #inflate(LayoutInflater)}
     */
  @Deprecated()
  @NonNull
  public static ItemSearchCoinBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
    // With a null parent, the root's layout_ attributes stay unresolved until it is added to a
    // parent.
    return ((ItemSearchCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_coin, null, false, bindingComponent));
  }
   /**
    * Inflates the layout without a parent, using the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the binding layout.
    * @return The binding.
    */
  @NonNull
  public static ItemSearchCoinBinding inflate(@NonNull  LayoutInflater inflater) {
     // The Impl requires a component providing FragmentBindingAdapters. If the default component
     // is null, construction throws.
     return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group that should hold the inflated view.
   * @param attachToRoot {@code true} to attach the inflated view to {@code root}, {@code false} otherwise.
   * @return The binding.
   */
  @NonNull
  public static ItemSearchCoinBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
    // Same requirement: the default component must be set, or the Impl constructor fails.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemSearchCoinBinding} from the root {@link View}.
   * <p>
   * This method should only be used when the default binding component was used during layout inflation.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @return The binder.
   */
  @NonNull
  public static ItemSearchCoinBinding bind(@NonNull  View view) {
    // Only valid if the default component was also used at inflation. The logo adapter comes from
    // it.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemSearchCoinBinding} from the root {@link View}.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @param bindingComponent The binding component that was used during layout inflation.
   * @return The binder.
   */
  @Deprecated()
  @NonNull
  public static ItemSearchCoinBinding bind(@NonNull  View view, @Nullable  Object bindingComponent) {
    // Pass the same component that inflation used, so bindImageIcon resolves to the same adapters.
    return (ItemSearchCoinBinding)bind(bindingComponent, view, R.layout.item_search_coin);
  }

}
