/*
 * Looks up the activity's required content FrameLayout in a view tree and stores it on the
 * activity; unbind() later drops that field along with the binding's own reference to the
 * activity.
 */
package com.velvitia.cryptotracker.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

/**
 * Assigns the frame that hosts the language list; unbind() clears it.
 */
public class ChooseLanguageActivity_ViewBinding implements Unbinder {
  private ChooseLanguageActivity target;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set when this runs.
   */
  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChooseLanguageActivity target = this.target;
    // Because target is nulled on the first call, a second unbind() fails here instead of touching
    // an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
