package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import w0.c_2;

/**
 * Fills each ResourceViewHolder field from the item view by its IdRes id. rootView is not bound
 * here and stays set by the constructor.
 */
public class ResourceAdapter$ResourceViewHolder_ViewBinding implements Unbinder {
  private ResourceAdapter.ResourceViewHolder target;

  public ResourceAdapter$ResourceViewHolder_ViewBinding(ResourceAdapter.ResourceViewHolder target,
      View source) {
    this.target = target;

    target.ivResourceImg = c_2.c(source, IdRes.ivResourceImg, "field 'ivResourceImg'", ImageView.class);
    target.tvResourceFileName = c_2.c(source, IdRes.tvResourceFileName, "field 'tvResourceFileName'", TextView.class);
    target.tvFileSize = c_2.c(source, IdRes.tvFileSize, "field 'tvFileSize'", TextView.class);
    target.tvPeopleName = c_2.c(source, IdRes.tvPeopleName, "field 'tvPeopleName'", TextView.class);
    target.tvSendTime = c_2.c(source, IdRes.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.tvResourceDownload = c_2.c(source, IdRes.tvResourceDownload, "field 'tvResourceDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceAdapter.ResourceViewHolder target = this.target;
    // unbind may run only once. A second call throws IllegalStateException because target was
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only bound fields are cleared. rootView still points to the view.
    target.ivResourceImg = null;
    target.tvResourceFileName = null;
    target.tvFileSize = null;
    target.tvPeopleName = null;
    target.tvSendTime = null;
    target.tvResourceDownload = null;
  }
}
