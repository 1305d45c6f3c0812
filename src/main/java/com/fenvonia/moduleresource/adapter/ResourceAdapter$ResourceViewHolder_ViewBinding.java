/*
 * Connects a ResourceViewHolder to its item view. The constructor finds six child views by id and
 * stores each in the holder, and unbind sets the same six fields back to null. The binding
 * remembers its holder only until unbind runs.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

/**
 * Fills each ResourceViewHolder field from the item view by its R.id id. rootView is not bound
 * here and stays set by the constructor.
 */
public class ResourceAdapter$ResourceViewHolder_ViewBinding implements Unbinder {
  private ResourceAdapter.ResourceViewHolder target;

  /**
   * All six lookups are required: a missing id or a view of another class makes the constructor
   * throw. The inflated row layout must therefore define each of them with the expected type.
   */
  public ResourceAdapter$ResourceViewHolder_ViewBinding(ResourceAdapter.ResourceViewHolder target,
      View source) {
    this.target = target;

    target.ivResourceImg = Utils.findRequiredViewAsType(source, R.id.ivResourceImg, "field 'ivResourceImg'", ImageView.class);
    target.tvResourceFileName = Utils.findRequiredViewAsType(source, R.id.tvResourceFileName, "field 'tvResourceFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tvFileSize, "field 'tvFileSize'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tvPeopleName, "field 'tvPeopleName'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.tvResourceDownload = Utils.findRequiredViewAsType(source, R.id.tvResourceDownload, "field 'tvResourceDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceAdapter.ResourceViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than null the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResourceImg = null;
    target.tvResourceFileName = null;
    target.tvFileSize = null;
    target.tvPeopleName = null;
    target.tvSendTime = null;
    target.tvResourceDownload = null;
  }
}
