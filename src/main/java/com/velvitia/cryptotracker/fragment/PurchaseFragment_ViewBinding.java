/*
 * Ties one view of the inflated layout to PurchaseFragment while that view lives: the constructor
 * looks it up by id and fails when it is absent, and one later unbind call drops the reference.
 */
package com.velvitia.cryptotracker.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

/**
 * Assigns PurchaseFragment.frameLayout from the inflated view; unbind() clears it.
 */
public class PurchaseFragment_ViewBinding implements Unbinder {
  private PurchaseFragment target;

  public PurchaseFragment_ViewBinding(PurchaseFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.frameLayout = null;
  }
}
