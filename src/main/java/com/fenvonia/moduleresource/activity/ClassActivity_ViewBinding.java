/*
 * Wires ClassActivity's toolbar and recycler view to their layout ids and releases them on unbind.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import butterknife.internal.Utils;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  public ClassActivity_ViewBinding(ClassActivity target, View source) {
    this.target = target;

    target.tbClassResource = Utils.findRequiredViewAsType(source, R.id.tb_class_resource, "field 'tbClassResource'", Toolbar.class);
    target.rvClassResource = Utils.findRequiredViewAsType(source, R.id.rv_class_resource, "field 'rvClassResource'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassResource = null;
    target.rvClassResource = null;
  }
}
