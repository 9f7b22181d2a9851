/*
 * ButterKnife binding for NotificationCenterFragment: the constructor looks up the required
 * SwitchButton by id and assigns it to the fragment, and unbind clears that field.
 */
package com.velvitia.cryptotracker.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;
import com.suke.widget.SwitchButton;

public class NotificationCenterFragment_ViewBinding implements Unbinder {
  private NotificationCenterFragment target;

  public NotificationCenterFragment_ViewBinding(NotificationCenterFragment target, View source) {
    this.target = target;

    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.imgSwitch, "field 'imgSwitch'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    NotificationCenterFragment target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSwitch = null;
  }
}
