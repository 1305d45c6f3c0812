/*
 * Finds the toolbar and recycler view in the given view tree and stores them into the
 * MyUploadActivity's fields, then nulls those fields on unbind; the binding keeps the activity
 * only until its single unbind call.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import butterknife.internal.Utils;

public class MyUploadActivity_ViewBinding implements Unbinder {
  private MyUploadActivity target;

  public MyUploadActivity_ViewBinding(MyUploadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, quoting the
    // field name in its message.
    target.tbMyUpload = Utils.findRequiredViewAsType(source, R.id.tb_my_upload, "field 'tbMyUpload'", Toolbar.class);
    target.rvMyUpload = Utils.findRequiredViewAsType(source, R.id.rv_my_upload, "field 'rvMyUpload'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyUpload = null;
    target.rvMyUpload = null;
  }
}
