/*
 * Hands ShortcutEditFragment its list view. The constructor finds it in the inflated layout by
 * R.id.recycleView and fails if none is found; unbind releases both the fragment and the view so
 * neither outlives the layout.
 */
package com.velvitia.cryptotracker.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

/**
 * Assigns ShortcutEditFragment.recycleView from the inflated view; unbind() clears it.
 */
public class ShortcutEditFragment_ViewBinding implements Unbinder {
  private ShortcutEditFragment target;

  public ShortcutEditFragment_ViewBinding(ShortcutEditFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShortcutEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, any repeated unbind fails at the check above.
    this.target = null;

    target.recycleView = null;
  }
}
