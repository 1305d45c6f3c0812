/*
 * Binds CheckResourceActivity's toolbar and recycler view to their layout ids and clears both
 * fields again on unbind.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import butterknife.internal.Utils;

public class CheckResourceActivity_ViewBinding implements Unbinder {
  private CheckResourceActivity target;

  /**
   * findRequiredViewAsType throws if the id is missing or has the wrong type, and names the field
   * in the message.
   */
  public CheckResourceActivity_ViewBinding(CheckResourceActivity target, View source) {
    this.target = target;

    target.tbCheckResource = Utils.findRequiredViewAsType(source, R.id.tb_check_resource, "field 'tbCheckResource'", Toolbar.class);
    target.rvCheckResource = Utils.findRequiredViewAsType(source, R.id.rv_check_resource, "field 'rvCheckResource'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckResourceActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCheckResource = null;
    target.rvCheckResource = null;
  }
}
