/*
 * Looks up the toolbar and content frame by id, casts them, and assigns them to ResourceActivity's
 * fields; unbind later drops the activity reference and clears both fields.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import butterknife.internal.Utils;

public class ResourceActivity_ViewBinding implements Unbinder {
  private ResourceActivity target;

  public ResourceActivity_ViewBinding(ResourceActivity target, View source) {
    this.target = target;

    target.tbResource = Utils.findRequiredViewAsType(source, R.id.tb_resource, "field 'tbResource'", Toolbar.class);
    target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ResourceActivity target = this.target;
    // Since the target was set to null on the first unbind, any second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbResource = null;
    target.idContent = null;
  }
}
