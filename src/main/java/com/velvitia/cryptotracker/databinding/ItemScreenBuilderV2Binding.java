package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.WatchTop;

/**
 * This class holds all view bindings in the associated layout
 * and is used to bind resources to views.
 */
public abstract class ItemScreenBuilderV2Binding extends androidx.databinding.ViewDataBinding {
    /**
     * In the Impl this card is bindings[0], the root view of the layout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView icon;
    /**
     * The {@link WatchTop} to bind to.
     * <p>
     * @return The bound value.
     * @see #setWatchTop(WatchTop)
     */
    @Nullable
    public WatchTop getWatchTop() { return mWatchTop; }
    /**
     * Binds a value to the {@link WatchTop}.
     * @param watchTop The bound value.
     */
    public abstract void setWatchTop(
            @Nullable com.velvitia.cryptotracker.entity.WatchTop watchTop
    );

/**
     * @param bindingComponent The binding component.
     * @param root The root.
     * @param localFieldCount The amount of fields.
     */
  protected ItemScreenBuilderV2Binding(
    @NonNull  Object bindingComponent,
    @NonNull  android.view.View root,
    int localFieldCount,
    @NonNull  androidx.cardview.widget.CardView icon,
    @NonNull  android.widget.TextView screenBuilderName
  ) {
    // The superclass is set up before the view fields are assigned. localFieldCount is the number
    // of observed fields, and the Impl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.screenBuilderName = screenBuilderName;
  }

  /**
   * Written only by setWatchTop. getWatchTop returns the last value set, which is null until a
   * WatchTop is bound.
   */
  @Bindable
  protected WatchTop mWatchTop;
  @NonNull
  public final android.widget.TextView screenBuilderName;


  /**
   * @deprecated Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
 @Deprecated()
 @NonNull
 public static ItemScreenBuilderV2Binding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
    // The cast holds only because item_screen_builder_v2 maps to this binding class. Passing
    // another layout id here would throw ClassCastException.
    return ((ItemScreenBuilderV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screen_builder_v2, root, attachToRoot, bindingComponent));
  }
    /**
     * @deprecated Please use {@link #inflate(LayoutInflater)}
     */
  @Deprecated()
  @NonNull
  public static ItemScreenBuilderV2Binding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
    // With a null parent the inflated root is not attached, and its layout_ attributes have no
    // parent to resolve against.
    return ((ItemScreenBuilderV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screen_builder_v2, null, false, bindingComponent));
  }
   /**
    * Inflates the layout without a parent, using the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the binding layout.
    * @return The binding.
    */
  @NonNull
  public static ItemScreenBuilderV2Binding inflate(@NonNull  LayoutInflater inflater) {
     // getDefaultComponent may be null if none was set. That is fine here because nothing in this
     // binding needs a component.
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
  public static ItemScreenBuilderV2Binding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemScreenBuilderV2Binding} from the root {@link View}.
   * <p>
   * This method should only be used when the default binding component was used during layout inflation.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @return The binder.
   */
  @NonNull
  public static ItemScreenBuilderV2Binding bind(@NonNull  View view) {
    // The layout id tells bind which binding class to create for an already inflated view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemScreenBuilderV2Binding} from the root {@link View}.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @param bindingComponent The binding component that was used during layout inflation.
   * @return The binder.
   */
  @Deprecated()
  @NonNull
  public static ItemScreenBuilderV2Binding bind(@NonNull  View view, @Nullable  Object bindingComponent) {
    // Use this overload when inflation used a non-default component, so the binding matches what
    // the views were created with.
    return (ItemScreenBuilderV2Binding)bind(bindingComponent, view, R.layout.item_screen_builder_v2);
  }

}
