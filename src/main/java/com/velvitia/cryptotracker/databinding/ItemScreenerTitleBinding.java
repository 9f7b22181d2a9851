package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

/**
 * This class holds all view bindings in the associated layout
 * and is used to bind resources to views.
 */
public abstract class ItemScreenerTitleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This binding has no variables, so any text must be set on this view directly.
     */
    @NonNull
    public final android.widget.TextView textView;

/**
     * @param bindingComponent The binding component.
     * @param root The root.
     * @param localFieldCount The amount of fields.
     */
  protected ItemScreenerTitleBinding(
    @NonNull  Object bindingComponent,
    @NonNull  android.view.View root,
    int localFieldCount,
    @NonNull  android.widget.TextView textView
  ) {
    // The superclass must be set up before textView is assigned.
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }


  /**
   * @deprecated Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
 @Deprecated()
 @NonNull
 public static ItemScreenerTitleBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
    // The cast relies on item_screener_title mapping to this class. Any other layout id throws
    // ClassCastException.
    return ((ItemScreenerTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screener_title, root, attachToRoot, bindingComponent));
  }
    /**
     * @deprecated Please use {@link #inflate(LayoutInflater)}
     */
  @Deprecated()
  @NonNull
  public static ItemScreenerTitleBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
    // With no parent, the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return ((ItemScreenerTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screener_title, null, false, bindingComponent));
  }
   /**
    * Inflates the layout without a parent, using the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the binding layout.
    * @return The binding.
    */
  @NonNull
  public static ItemScreenerTitleBinding inflate(@NonNull  LayoutInflater inflater) {
     // The default component may be null. That is harmless here because no adapter is used.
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
  public static ItemScreenerTitleBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a null root leaves nothing to attach to.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemScreenerTitleBinding} from the root {@link View}.
   * <p>
   * This method should only be used when the default binding component was used during layout inflation.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @return The binder.
   */
  @NonNull
  public static ItemScreenerTitleBinding bind(@NonNull  View view) {
    // Use this only on a view from item_screener_title. The layout id chooses the class bind
    // creates.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemScreenerTitleBinding} from the root {@link View}.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @param bindingComponent The binding component that was used during layout inflation.
   * @return The binder.
   */
  @Deprecated()
  @NonNull
  public static ItemScreenerTitleBinding bind(@NonNull  View view, @Nullable  Object bindingComponent) {
    // This variant takes the component that inflation actually used.
    return (ItemScreenerTitleBinding)bind(bindingComponent, view, R.layout.item_screener_title);
  }

}
