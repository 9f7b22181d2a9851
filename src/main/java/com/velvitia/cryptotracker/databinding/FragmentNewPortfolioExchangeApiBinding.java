/*
 * Holds typed references to the nineteen id-bearing views of the
 * fragment_new_portfolio_exchange_api layout and offers static factories that inflate or bind it.
 * Unlike the portfolio binding above, it declares no bindable variable, so no data reaches these
 * views through binding. Callers read and write the views directly through the final fields. The
 * concrete subclass fills every field once in its constructor, before inflate or bind returns the
 * instance.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public abstract class FragmentNewPortfolioExchangeApiBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final Button btnChoosePortfolio;

  @NonNull
  public final Button btnClearApiKey;

  @NonNull
  public final Button btnClearApiSecret;

  @NonNull
  public final Button btnClearPassPhrase;

  @NonNull
  public final Button btnQRApiKey;

  @NonNull
  public final Button btnQRApiSecret;

  @NonNull
  public final Button btnQRPassPhrase;

  /**
   * No expression is bound to these text fields, so reading what the user typed means calling
   * getText on them directly.
   */
  @NonNull
  public final EditText edtApiKey;

  @NonNull
  public final EditText edtApiSecret;

  @NonNull
  public final EditText edtPassPhrase;

  @NonNull
  public final EditText edtTitle;

  /**
   * Exposed so that callers can scroll the form themselves, for example to bring a field into
   * view.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPassphrase;

  @NonNull
  public final TextView tvSecurityNote;

  @NonNull
  public final LinearLayout viewAPIKey;

  @NonNull
  public final LinearLayout viewApiSecret;

  @NonNull
  public final LinearLayout viewPassphrase;

  /**
   * The parameters come in field-name order, not layout order. The subclass passes array slots in
   * exactly this order, so adding or reordering a view means changing both places, or a cast fails
   * or the wrong view lands in a field.
   */
  protected FragmentNewPortfolioExchangeApiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addButton, Button btnChoosePortfolio, Button btnClearApiKey,
      Button btnClearApiSecret, Button btnClearPassPhrase, Button btnQRApiKey, Button btnQRApiSecret,
      Button btnQRPassPhrase, EditText edtApiKey, EditText edtApiSecret, EditText edtPassPhrase,
      EditText edtTitle, ScrollView scrollView1, TextView tvNote, TextView tvPassphrase,
      TextView tvSecurityNote, LinearLayout viewAPIKey, LinearLayout viewApiSecret,
      LinearLayout viewPassphrase) {
    // _localFieldCount is the number of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.btnChoosePortfolio = btnChoosePortfolio;
    this.btnClearApiKey = btnClearApiKey;
    this.btnClearApiSecret = btnClearApiSecret;
    this.btnClearPassPhrase = btnClearPassPhrase;
    this.btnQRApiKey = btnQRApiKey;
    this.btnQRApiSecret = btnQRApiSecret;
    this.btnQRPassPhrase = btnQRPassPhrase;
    this.edtApiKey = edtApiKey;
    this.edtApiSecret = edtApiSecret;
    this.edtPassPhrase = edtPassPhrase;
    this.edtTitle = edtTitle;
    this.scrollView1 = scrollView1;
    this.tvNote = tvNote;
    this.tvPassphrase = tvPassphrase;
    this.tvSecurityNote = tvSecurityNote;
    this.viewAPIKey = viewAPIKey;
    this.viewApiSecret = viewApiSecret;
    this.viewPassphrase = viewPassphrase;
  }

  @NonNull
  public static FragmentNewPortfolioExchangeApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. attachToRoot keeps its LayoutInflater meaning, so
    // passing true with a parent adds the root to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPortfolioExchangeApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must match the layout the subclass maps, otherwise inflateInternal
    // returns a binding for another layout.
    return ViewDataBinding.<FragmentNewPortfolioExchangeApiBinding>inflateInternal(inflater, R.layout.fragment_new_portfolio_exchange_api, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPortfolioExchangeApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPortfolioExchangeApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // container yet.
    return ViewDataBinding.<FragmentNewPortfolioExchangeApiBinding>inflateInternal(inflater, R.layout.fragment_new_portfolio_exchange_api, null, false, component);
  }

  public static FragmentNewPortfolioExchangeApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPortfolioExchangeApiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists instead of inflating. The view must come from this layout,
    // since the result is cast to this binding type.
    return (FragmentNewPortfolioExchangeApiBinding)bind(component, view, R.layout.fragment_new_portfolio_exchange_api);
  }
}
