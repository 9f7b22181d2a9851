/*
 * Connects HoldingFragment to three views of its inflated layout: the list, and the no-coin layout
 * with its text. Each is found by id and must exist with the given type; unbind nulls them all and
 * may be called only once.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

/**
 * Assigns the transaction list and the empty-state views of HoldingFragment; unbind() clears them.
 */
public class HoldingFragment_ViewBinding implements Unbinder {
  private HoldingFragment target;

  public HoldingFragment_ViewBinding(HoldingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoCoin = Utils.findRequiredViewAsType(source, R.id.no_coin, "field 'tvNoCoin'", TextView.class);
    // Typed RelativeLayout, so the no_coin_layout element must be one or the type check fails.
    target.noCoinLayout = Utils.findRequiredViewAsType(source, R.id.no_coin_layout, "field 'noCoinLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HoldingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoCoin = null;
    target.noCoinLayout = null;
  }
}
