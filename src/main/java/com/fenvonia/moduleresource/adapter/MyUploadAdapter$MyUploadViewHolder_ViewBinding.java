package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import w0.c_2;

/**
 * Fills each MyUploadViewHolder field from the item view by its IdRes id. Each type named here
 * must match the field declaration, so tvDelete is an ImageView.
 */
public class MyUploadAdapter$MyUploadViewHolder_ViewBinding implements Unbinder {
  private MyUploadAdapter.MyUploadViewHolder target;

  public MyUploadAdapter$MyUploadViewHolder_ViewBinding(MyUploadAdapter.MyUploadViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = c_2.c(source, IdRes.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvFileName = c_2.c(source, IdRes.tvFileName, "field 'tvFileName'", TextView.class);
    target.tvFileSize = c_2.c(source, IdRes.tvFileSize, "field 'tvFileSize'", TextView.class);
    target.tvChecking = c_2.c(source, IdRes.tvChecking, "field 'tvChecking'", TextView.class);
    target.tvDelete = c_2.c(source, IdRes.tvDelete, "field 'tvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyUploadAdapter.MyUploadViewHolder target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.tvChecking = null;
    target.tvDelete = null;
  }
}
