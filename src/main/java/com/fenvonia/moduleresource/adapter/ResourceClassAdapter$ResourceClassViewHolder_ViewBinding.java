/*
 * Connects a ResourceClassViewHolder to its item view, filling the class image and name fields by
 * id and clearing them on unbind.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

/**
 * Holds its holder only until unbind runs. A missing or wrongly typed view makes the constructor
 * throw, and a second unbind throws too.
 */
public class ResourceClassAdapter$ResourceClassViewHolder_ViewBinding implements Unbinder {
  private ResourceClassAdapter.ResourceClassViewHolder target;

  public ResourceClassAdapter$ResourceClassViewHolder_ViewBinding(
      ResourceClassAdapter.ResourceClassViewHolder target, View source) {
    this.target = target;

    target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.ivClassImg, "field 'ivClassImg'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceClassAdapter.ResourceClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImg = null;
    target.tvClassName = null;
  }
}
