/*
 * Binds the fragment's no-coin layout view: the constructor finds the required view
 * R.id.no_coin_layout in source and routes its clicks, through a debouncing listener, to the
 * fragment's noCoinClick(). unbind() may run only once; it drops the target, detaches the listener
 * and releases the view, and a second call throws IllegalStateException.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

public class PortfolioWatchOnlyFragment_ViewBinding implements Unbinder {
  private PortfolioWatchOnlyFragment target;

  private View view7f0a0218;

  public PortfolioWatchOnlyFragment_ViewBinding(final PortfolioWatchOnlyFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_coin_layout, "method 'noCoinClick'");
    view7f0a0218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noCoinClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0218.setOnClickListener(null);
    view7f0a0218 = null;
  }
}
