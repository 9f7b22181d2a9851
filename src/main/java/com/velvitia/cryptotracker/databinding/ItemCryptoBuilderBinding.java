/*
 * Gives typed access to the build button and a text view of the item_crypto_builder layout. Static
 * factories either inflate that layout or bind a view that is already inflated. The overloads
 * without a component argument fill in the default component and forward to the ones that take it.
 * Those in turn call the ViewDataBinding helpers with the layout id.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemCryptoBuilderBinding extends ViewDataBinding {
  @NonNull
  public final Button build;

  @NonNull
  public final TextView textView;

  /**
   * Stores the two views exactly as passed; _localFieldCount goes straight to ViewDataBinding.
   * Callers must keep the order button, then text view.
   */
  protected ItemCryptoBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button build, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.build = build;
    this.textView = textView;
  }

  @NonNull
  public static ItemCryptoBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCryptoBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCryptoBuilderBinding>inflateInternal(inflater, R.layout.item_crypto_builder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCryptoBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCryptoBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemCryptoBuilderBinding>inflateInternal(inflater, R.layout.item_crypto_builder, null, false, component);
  }

  public static ItemCryptoBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCryptoBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the layout id passed here selects which binding the
    // library builds for the view.
    return (ItemCryptoBuilderBinding)bind(component, view, R.layout.item_crypto_builder);
  }
}
