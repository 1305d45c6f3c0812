/*
 * Finds SelectShieldActivity's toolbar and fragment frame in its layout and assigns them to its
 * fields. unbind sets both fields back to null and can run only once.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class SelectShieldActivity_ViewBinding implements Unbinder {
  private SelectShieldActivity target;

  public SelectShieldActivity_ViewBinding(SelectShieldActivity target, View source) {
    this.target = target;

    target.tbSelectShield = Utils.findRequiredViewAsType(source, R.id.tb_select_shield, "field 'tbSelectShield'", Toolbar.class);
    target.idSelectShield = Utils.findRequiredViewAsType(source, R.id.id_select_shield, "field 'idSelectShield'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectShieldActivity target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectShield = null;
    target.idSelectShield = null;
  }
}
