/*
 * Abstract binding for R.layout.item_shortcut_title that exposes an edit image, a container and a
 * text view as public final fields. It declares no bindable variables, so callers work with the
 * views directly. Static inflate methods create the layout and its binding, and the bind methods
 * attach a binding to a view that already exists. The overloads without a component pass the
 * default component from DataBindingUtil.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemShortcutTitleBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imgEdit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. The three views must
   * come from the same inflated layout.
   */
  protected ItemShortcutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgEdit,
      androidx.constraintlayout.widget.ConstraintLayout relativeLayout,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @NonNull
  public static ItemShortcutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shortcut_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShortcutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortcutTitleBinding>inflateInternal(inflater, R.layout.item_shortcut_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortcutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shortcut_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShortcutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortcutTitleBinding>inflateInternal(inflater, R.layout.item_shortcut_title, null, false, component);
  }

  @NonNull
  public static ItemShortcutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemShortcutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shortcut_title.
    return (ItemShortcutTitleBinding)bind(component, view, R.layout.item_shortcut_title);
  }
}
