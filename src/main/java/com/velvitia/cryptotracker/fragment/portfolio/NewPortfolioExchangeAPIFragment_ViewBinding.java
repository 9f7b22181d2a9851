/*
 * Connects the fragment's bound view fields to its inflated layout and routes clicks on seven
 * buttons to onViewClicked(View). The constructor looks up each view by id with required lookups,
 * which throw if a view is missing or of the wrong type. It stores each clickable view in a
 * numbered field so unbind can later detach its listener. unbind nulls the target's view fields,
 * removes those listeners and may be called only once.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

public class NewPortfolioExchangeAPIFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the bindings as cleared.
   */
  private NewPortfolioExchangeAPIFragment target;

  /**
   * Each numbered field holds one clickable view so unbind can clear its listener.
   */
  private View view2131361964;

  private View view2131361971;

  private View view2131361967;

  private View view2131361969;

  private View view2131361965;

  private View view2131361970;

  private View view2131361966;

  /**
   * Must run on the main thread after inflation, with source as the root that holds every required
   * id.
   */
  @UiThread
  public NewPortfolioExchangeAPIFragment_ViewBinding(final NewPortfolioExchangeAPIFragment target,
      View source) {
    this.target = target;

    View view;
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    // The description string is used in the error message when the view is missing or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.btnChoosePortfolio, "field 'btnChoosePortfolio' and method 'onViewClicked'");
    target.btnChoosePortfolio = Utils.castView(view, R.id.btnChoosePortfolio, "field 'btnChoosePortfolio'", Button.class);
    view2131361964 = view;
    // DebouncingOnClickListener uses one flag shared by all its instances. After a click it
    // ignores clicks on any such view until a posted task on the main thread clears the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQRPassPhrase, "field 'btnQRPassPhrase' and method 'onViewClicked'");
    target.btnQRPassPhrase = Utils.castView(view, R.id.btnQRPassPhrase, "field 'btnQRPassPhrase'", Button.class);
    view2131361971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearPassPhrase, "field 'btnClearPassPhrase' and method 'onViewClicked'");
    target.btnClearPassPhrase = Utils.castView(view, R.id.btnClearPassPhrase, "field 'btnClearPassPhrase'", Button.class);
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addButton gets no listener here; the fragment attaches one itself in onActivityCreated.
    target.addButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addButton'", TextView.class);
    target.edtPassPhrase = Utils.findRequiredViewAsType(source, R.id.edtPassPhrase, "field 'edtPassPhrase'", EditText.class);
    target.edtApiKey = Utils.findRequiredViewAsType(source, R.id.edtApiKey, "field 'edtApiKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnQRApiKey, "field 'btnQRApiKey' and method 'onViewClicked'");
    target.btnQRApiKey = Utils.castView(view, R.id.btnQRApiKey, "field 'btnQRApiKey'", Button.class);
    view2131361969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearApiKey, "field 'btnClearApiKey' and method 'onViewClicked'");
    target.btnClearApiKey = Utils.castView(view, R.id.btnClearApiKey, "field 'btnClearApiKey'", Button.class);
    view2131361965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtApiSecret = Utils.findRequiredViewAsType(source, R.id.edtApiSecret, "field 'edtApiSecret'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnQRApiSecret, "field 'btnQRApiSecret' and method 'onViewClicked'");
    target.btnQRApiSecret = Utils.castView(view, R.id.btnQRApiSecret, "field 'btnQRApiSecret'", Button.class);
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearApiSecret, "field 'btnClearApiSecret' and method 'onViewClicked'");
    target.btnClearApiSecret = Utils.castView(view, R.id.btnClearApiSecret, "field 'btnClearApiSecret'", Button.class);
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only assigned to their fields.
    target.viewPassphrase = Utils.findRequiredViewAsType(source, R.id.viewPassphrase, "field 'viewPassphrase'", LinearLayout.class);
    target.viewAPIKey = Utils.findRequiredViewAsType(source, R.id.viewAPIKey, "field 'viewAPIKey'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvSecurityNote = Utils.findRequiredViewAsType(source, R.id.tvSecurityNote, "field 'tvSecurityNote'", TextView.class);
    target.viewApiSecret = Utils.findRequiredViewAsType(source, R.id.viewApiSecret, "field 'viewApiSecret'", LinearLayout.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    target.tvPassphrase = Utils.findRequiredViewAsType(source, R.id.tvPassphrase, "field 'tvPassphrase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPortfolioExchangeAPIFragment target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding the old view tree after its view is
    // destroyed.
    target.edtTitle = null;
    target.btnChoosePortfolio = null;
    target.btnQRPassPhrase = null;
    target.btnClearPassPhrase = null;
    target.addButton = null;
    target.edtPassPhrase = null;
    target.edtApiKey = null;
    target.btnQRApiKey = null;
    target.btnClearApiKey = null;
    target.edtApiSecret = null;
    target.btnQRApiSecret = null;
    target.btnClearApiSecret = null;
    target.viewPassphrase = null;
    target.viewAPIKey = null;
    target.tvNote = null;
    target.tvSecurityNote = null;
    target.viewApiSecret = null;
    target.scrollView1 = null;
    target.tvPassphrase = null;

    // Listeners are removed so the views no longer route clicks to the fragment.
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131361971.setOnClickListener(null);
    view2131361971 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131361969.setOnClickListener(null);
    view2131361969 = null;
    view2131361965.setOnClickListener(null);
    view2131361965 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
  }
}
