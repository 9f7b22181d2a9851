/*
 * Connects ICOFreeTokenActivity's annotated view fields to views in its layout and later releases
 * them. The constructor looks up each ID in the given root view and assigns the result to the
 * matching field. unbind nulls all those fields and the stored target, and a second unbind throws,
 * so each binding can be cleared only once.
 */
package com.velvitia.cryptotracker.activity.ico;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

public class ICOFreeTokenActivity_ViewBinding implements Unbinder {
  private ICOFreeTokenActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; this is why
   * the activity binds after setContentView.
   */
  public ICOFreeTokenActivity_ViewBinding(ICOFreeTokenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ICOFreeTokenActivity_ViewBinding(ICOFreeTokenActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of the wrong type throws, and the quoted
    // description names the field in that error. Every field here is bound this way, so none is
    // null after construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btJoinNow = Utils.findRequiredViewAsType(source, R.id.btJoinNow, "field 'btJoinNow'", TextView.class);
    target.btText = Utils.findRequiredViewAsType(source, R.id.btText, "field 'btText'", TextView.class);
    target.btEmail = Utils.findRequiredViewAsType(source, R.id.btEmail, "field 'btEmail'", TextView.class);
    target.btFacebook = Utils.findRequiredViewAsType(source, R.id.btFacebook, "field 'btFacebook'", TextView.class);
    target.btMessenger = Utils.findRequiredViewAsType(source, R.id.btMessenger, "field 'btMessenger'", TextView.class);
    target.btClipBoard = Utils.findRequiredViewAsType(source, R.id.btClipBoard, "field 'btClipBoard'", TextView.class);
    target.tvFooter = Utils.findRequiredViewAsType(source, R.id.tvFooter, "field 'tvFooter'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.textIntro = Utils.findRequiredViewAsType(source, R.id.textIntro, "field 'textIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    ICOFreeTokenActivity target = this.target;
    // Because the target is cleared on the first call, this check throws on any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btJoinNow = null;
    target.btText = null;
    target.btEmail = null;
    target.btFacebook = null;
    target.btMessenger = null;
    target.btClipBoard = null;
    target.tvFooter = null;
    target.ivProfile = null;
    target.textIntro = null;
  }
}
