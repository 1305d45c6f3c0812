/*
 * Connects a MyUploadViewHolder to its item view. The constructor looks up five child views and
 * stores them in the holder's fields, and unbind clears them again. The binding keeps the holder
 * it filled so that unbind can reach it.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

/**
 * Fills each MyUploadViewHolder field from the item view by its R.id id. Each type named here
 * must match the field declaration, so tvDelete is an ImageView.
 */
public class MyUploadAdapter$MyUploadViewHolder_ViewBinding implements Unbinder {
  private MyUploadAdapter.MyUploadViewHolder target;

  /**
   * Each lookup throws if the id is absent or the view has another class, so the row layout must
   * hold all five ids with these types.
   */
  public MyUploadAdapter$MyUploadViewHolder_ViewBinding(MyUploadAdapter.MyUploadViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tvFileSize, "field 'tvFileSize'", TextView.class);
    target.tvChecking = Utils.findRequiredViewAsType(source, R.id.tvChecking, "field 'tvChecking'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyUploadAdapter.MyUploadViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.tvChecking = null;
    target.tvDelete = null;
  }
}
