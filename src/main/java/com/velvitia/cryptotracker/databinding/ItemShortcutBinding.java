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
public abstract class ItemShortcutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A plain view reference. No variable in this binding writes to it.
     */
    @NonNull
    public final android.widget.ImageView coinOrder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout4;
    /**
     * The {@link String} to bind to.
     * <p>
     * @return The bound value.
     * @see #setTitle(String)
     */
    @Nullable
    public String getTitle() { return mTitle; }
    /**
     * Binds a value to the {@link String}.
     * @param title The bound value.
     */
    public abstract void setTitle(
            @Nullable java.lang.String title
    );
    /**
     * The {@link Boolean} to bind to.
     * <p>
     * @return The bound value.
     * @see #setIsEnable(Boolean)
     */
    @Nullable
    public Boolean getIsEnable() { return mIsEnable; }
    /**
     * Binds a value to the {@link Boolean}.
     * @param isEnable The bound value.
     */
    public abstract void setIsEnable(
            @Nullable java.lang.Boolean isEnable
    );
    /**
     * The {@link Boolean} to bind to.
     * <p>
     * @return The bound value.
     * @see #setIsEditing(Boolean)
     */
    @Nullable
    public Boolean getIsEditing() { return mIsEditing; }
    /**
     * Binds a value to the {@link Boolean}.
     * @param isEditing The bound value.
     */
    public abstract void setIsEditing(
            @Nullable java.lang.Boolean isEditing
    );

/**
     * @param bindingComponent The binding component.
     * @param root The root.
     * @param localFieldCount The amount of fields.
     */
  protected ItemShortcutBinding(
    @NonNull  Object bindingComponent,
    @NonNull  android.view.View root,
    int localFieldCount,
    @NonNull  android.widget.ImageView coinOrder,
    @NonNull  androidx.constraintlayout.widget.ConstraintLayout linearLayout4,
    @NonNull  com.suke.widget.SwitchButton switchEnable,
    @NonNull  android.widget.TextView textView6
  ) {
    // The superclass must be set up before the four view fields are assigned.
    super(bindingComponent, root, localFieldCount);
    this.coinOrder = coinOrder;
    this.linearLayout4 = linearLayout4;
    this.switchEnable = switchEnable;
    this.textView6 = textView6;
  }

  @Bindable
  protected String mTitle;
  /**
   * A boxed Boolean, so it can be null as well as true or false. getIsEnable returns null until
   * set.
   */
  @Bindable
  protected Boolean mIsEnable;
  /**
   * Also a boxed Boolean. Read null as distinct from false when it is unboxed.
   */
  @Bindable
  protected Boolean mIsEditing;
  /**
   * Exposed for direct access, in the same way as the other views in this layout.
   */
  @NonNull
  public final com.suke.widget.SwitchButton switchEnable;
  @NonNull
  public final android.widget.TextView textView6;


  /**
   * @deprecated Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
 @Deprecated()
 @NonNull
 public static ItemShortcutBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
    // The cast depends on item_shortcut mapping to this class. Another layout id throws
    // ClassCastException.
    return ((ItemShortcutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shortcut, root, attachToRoot, bindingComponent));
  }
    /**
     * @deprecated Please use {@link #inflate(LayoutInflater)}
     */
  @Deprecated()
  @NonNull
  public static ItemShortcutBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
    // With a null parent, the root's layout_ attributes stay unresolved until it is attached.
    return ((ItemShortcutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shortcut, null, false, bindingComponent));
  }
   /**
    * Inflates the layout without a parent, using the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the binding layout.
    * @return The binding.
    */
  @NonNull
  public static ItemShortcutBinding inflate(@NonNull  LayoutInflater inflater) {
     // The default component may be null when none has been set.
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
  public static ItemShortcutBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemShortcutBinding} from the root {@link View}.
   * <p>
   * This method should only be used when the default binding component was used during layout inflation.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @return The binder.
   */
  @NonNull
  public static ItemShortcutBinding bind(@NonNull  View view) {
    // Valid only for a view inflated from item_shortcut. The layout id picks the class bind
    // creates.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Gets an instance of the {@code ItemShortcutBinding} from the root {@link View}.
   *
   * @param view The root {@link View} returned from layout inflation.
   * @param bindingComponent The binding component that was used during layout inflation.
   * @return The binder.
   */
  @Deprecated()
  @NonNull
  public static ItemShortcutBinding bind(@NonNull  View view, @Nullable  Object bindingComponent) {
    // Pass the component that inflation used, so the created binding matches the inflated views.
    return (ItemShortcutBinding)bind(bindingComponent, view, R.layout.item_shortcut);
  }

}
