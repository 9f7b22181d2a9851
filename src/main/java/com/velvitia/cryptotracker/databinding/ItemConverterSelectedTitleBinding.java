/*
 * Abstract binding type for R.layout.item_converter_selected_title that exposes no views or
 * variables, only static entry points. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The forms without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one.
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

public abstract class ItemConverterSelectedTitleBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the implementation passes 0 because it
   * observes no fields.
   */
  protected ItemConverterSelectedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemConverterSelectedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterSelectedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConverterSelectedTitleBinding>inflateInternal(inflater, R.layout.item_converter_selected_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConverterSelectedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterSelectedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<ItemConverterSelectedTitleBinding>inflateInternal(inflater, R.layout.item_converter_selected_title, null, false, component);
  }

  public static ItemConverterSelectedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConverterSelectedTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConverterSelectedTitleBinding) bind(component, view, R.layout.item_converter_selected_title);
  }
}
