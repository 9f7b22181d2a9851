package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

/**
 * This class holds all view bindings in the associated layout
 * and is used to bind resources to views.
 */
public abstract class ItemSearchNewsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The Impl maps this from bindings[3], although it is the first view argument.
     */
    @NonNull
    public final android.widget.TextView tvArrow;
    /**
     * The {@link String} to bind to.
     * <p>
     * @return The bound value.
     * @see #setName(String)
     */
    @Nullable
    public String getName() { return mName; }
    /**
     * Binds a value to the {@link String}.
     * @param name The bound value.
     */
    public abstract void setName(
            @Nullable java.lang.String name
    );
    /**
     * The {@link String} to bind to.
     * <p>
     * @return The bound value.
     * @see #setSymbol(String)
     */
    @Nullable
    public String getSymbol() { return mSymbol; }
    /**
     * Binds a value to the {@link String}.
     * @param symbol The bound value.
     */
    public abstract void setSymbol(
            @Nullable java.lang.String symbol
    );
    /**
     * The {@link String} to bind to.
     * <p>
     * @return The bound value.
     * @see #setArrow(String)
     */
    @Nullable
    public String getArrow() { return mArrow; }
    /**
     * Binds a value to the {@link String}.
     * @param arrow The bound value.
     */
    public abstract void setArrow(
            @Nullable java.lang.String arrow
    );

/**
     * @param bindingComponent The binding component.
     * @param root The root.
     * @param localFieldCount The amount of fields.
     */
  protected ItemSearchNewsBinding(
    @NonNull  Object bindingComponent,
    @NonNull  android.view.View root,
    int localFieldCount,
    @NonNull  android.widget.TextView tvArrow,
    @NonNull  android.widget.TextView tvName,
    @NonNull  android.widget.TextView tvSymbol
  ) {
    // The superclass must be set up before the three TextViews are assigned.
    super(bindingComponent, root, localFieldCount);
    this.tvArrow = tvArrow;
    this.tvName = tvName;
    this.tvSymbol = tvSymbol;
  }

  /**
   * Each of the three strings has its own setter and dirty bit, so setting one rebinds only its
   * own TextView.
   */
  @Bindable
  protected String mName;
  @Bindable
  protected String mSymbol;
  /**
   * May be null. tvArrow is then bound with null text.
   */
  @Bindable
  protected String mArrow;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvSymbol;


  /**
   * @deprecated Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
 @Deprecated()
 @NonNull
 public static ItemSearchNewsBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
    // The cast relies on item_search_news mapping to this class. Any other layout id throws
    // ClassCastException.
    return ((ItemSearchNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_news, root, attachToRoot, bindingComponent));
  }
    /**
     * @deprecated Please use {@link #inflate(LayoutInflater)}
     */
  @Deprecated()
  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
    // With no parent, the root's layout_ attributes are not applied until it is added to a parent.
    return ((ItemSearchNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_news, null, false, bindingComponent));
  }
   /**
    * Inflates the layout without a parent, using the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the binding layout.
    * @return The binding.
    */
  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull  LayoutInflater inflater) {
     // The default component may be null. That is harmless here because only TextViews are bound.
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
  public static ItemSearchNewsBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemSearchNewsBinding} from the root {@link View}.
   * <p>
   * This method should only be used when the default binding component was used during layout inflation.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @return The binder.
   */
  @NonNull
  public static ItemSearchNewsBinding bind(@NonNull  View view) {
    // The layout id decides which binding class is created for the view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemSearchNewsBinding} from the root {@link View}.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @param bindingComponent The binding component that was used during layout inflation.
   * @return The binder.
   */
  @Deprecated()
  @NonNull
  public static ItemSearchNewsBinding bind(@NonNull  View view, @Nullable  Object bindingComponent) {
    // Pass the component that inflation used, so the binding matches the views.
    return (ItemSearchNewsBinding)bind(bindingComponent, view, R.layout.item_search_news);
  }

}
