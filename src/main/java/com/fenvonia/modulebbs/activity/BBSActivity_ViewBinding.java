/*
 * Puts the fl_bbs FrameLayout into BBSActivity.flBBS on construction and nulls it on unbind. The
 * target field also acts as a guard, so a second unbind throws.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class BBSActivity_ViewBinding implements Unbinder {
  private BBSActivity target;

  public BBSActivity_ViewBinding(BBSActivity target, View source) {
    this.target = target;

    target.flBBS = Utils.findRequiredViewAsType(source, R.id.fl_bbs, "field 'flBBS'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BBSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBBS = null;
  }
}
