/*
 * Assigns OptionPortfolioActivity's two radio buttons and its blank view from the layout; unbind
 * nulls them again.
 */
package com.velvitia.cryptotracker.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

public class OptionPortfolioActivity_ViewBinding implements Unbinder {
  private OptionPortfolioActivity target;

  public OptionPortfolioActivity_ViewBinding(OptionPortfolioActivity target) {
    // The root is the window's decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OptionPortfolioActivity_ViewBinding(OptionPortfolioActivity target, View source) {
    this.target = target;

    target.rdbAllTime = Utils.findRequiredViewAsType(source, R.id.allTime, "field 'rdbAllTime'", RadioButton.class);
    target.rdbOneDay = Utils.findRequiredViewAsType(source, R.id.oneDay, "field 'rdbOneDay'", RadioButton.class);
    // blankView is taken as a plain View with no type check, while the two radio buttons must be
    // RadioButtons or the lookup throws.
    target.blankView = Utils.findRequiredView(source, R.id.blankView, "field 'blankView'");
  }

  @Override
  public void unbind() {
    OptionPortfolioActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdbAllTime = null;
    target.rdbOneDay = null;
    target.blankView = null;
  }
}
