/*
 * Declares the binding for the portfolio note layout. It holds the note text as a bindable
 * property and offers static inflate and bind helpers that load R.layout.item_portfolio_note; a
 * subclass supplies the concrete setter that refreshes the view.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class ItemPortfolioNoteBinding extends ViewDataBinding {
  /**
   * Change this only through setTextNote in the subclass, which also marks the view for rebinding;
   * writing the field directly does not refresh the shown text.
   */
  @Bindable
  protected String mTextNote;

  protected ItemPortfolioNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTextNote(String TextNote);

  public String getTextNote() {
    return mTextNote;
  }

  /**
   * Uses the default binding component; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemPortfolioNoteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioNoteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPortfolioNoteBinding>inflateInternal(inflater, R.layout.item_portfolio_note, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the note view.
   */
  @NonNull
  public static ItemPortfolioNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioNoteBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemPortfolioNoteBinding>inflateInternal(inflater, R.layout.item_portfolio_note, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemPortfolioNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPortfolioNoteBinding bind(@NonNull View view, Object component) {
    return (ItemPortfolioNoteBinding)bind(component, view, R.layout.item_portfolio_note);
  }
}
