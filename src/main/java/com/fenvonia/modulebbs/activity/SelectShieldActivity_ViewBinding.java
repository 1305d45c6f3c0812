package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.IdRes;

import w0.c_2;

/**
 * Binds the toolbar and fragment container fields of SelectShieldActivity. It wires no click
 * handlers.
 */
public class SelectShieldActivity_ViewBinding implements Unbinder {
  private SelectShieldActivity target;

  public SelectShieldActivity_ViewBinding(SelectShieldActivity target, View source) {
    this.target = target;

    target.tbSelectShield = c_2.c(source, IdRes.tbSelectShield, "field 'tbSelectShield'", Toolbar.class);
    target.idSelectShield = c_2.c(source, IdRes.idSelectShield, "field 'idSelectShield'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectShieldActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectShield = null;
    target.idSelectShield = null;
  }
}
