/*
 * Binds eight views of ProfileActivity by id. The constructor looks up each one under the given
 * root and writes it into the matching activity field, and unbind sets the same fields back to
 * null. The one-argument constructor uses the window's decor view as the root, so setContentView
 * must have run before it is called.
 */
package com.velvitia.cryptotracker.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

/**
 * Assigns the profile form views of ProfileActivity from its layout; unbind() clears them.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type. The quoted
    // field name is part of that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etETH = Utils.findRequiredViewAsType(source, R.id.etETH, "field 'etETH'", EditText.class);
    target.etTelegram = Utils.findRequiredViewAsType(source, R.id.etTelegram, "field 'etTelegram'", EditText.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.btSave, "field 'btSave'", Button.class);
    target.tvJoinTeleGram = Utils.findRequiredViewAsType(source, R.id.tvJoinTeleGram, "field 'tvJoinTeleGram'", TextView.class);
    target.tvFooter = Utils.findRequiredViewAsType(source, R.id.tvFooter, "field 'tvFooter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind is rejected with IllegalStateException, because the first one cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards this binding keeps no reference to the
    // activity.
    this.target = null;

    target.tvTitle = null;
    target.etEmail = null;
    target.etETH = null;
    target.etTelegram = null;
    target.btSave = null;
    target.tvJoinTeleGram = null;
    target.tvFooter = null;
    target.toolbar = null;
  }
}
