/*
 * Binds and unbinds the row views of SharedResourceAdapter.ResourceViewHolder. The constructor
 * looks up each view by id inside the row layout and stores it in the matching holder field, and
 * unbind clears those fields again. ButterKnife.bind in the holder's constructor is what creates
 * it.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class SharedResourceAdapter$ResourceViewHolder_ViewBinding implements Unbinder {
  private SharedResourceAdapter.ResourceViewHolder target;

  @UiThread
  public SharedResourceAdapter$ResourceViewHolder_ViewBinding(SharedResourceAdapter.ResourceViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view is not of the given class. The quoted field name appears in that message.
    target.ivResourceImg = Utils.findRequiredViewAsType(source, R.id.ivResourceImg, "field 'ivResourceImg'", ImageView.class);
    target.tvResourceFileName = Utils.findRequiredViewAsType(source, R.id.tvResourceFileName, "field 'tvResourceFileName'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tvPeopleName, "field 'tvPeopleName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tvFileSize, "field 'tvFileSize'", TextView.class);
    target.vMenu = Utils.findRequiredView(source, R.id.vMenu, "field 'vMenu'");
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tvMenu, "field 'tvMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharedResourceAdapter.ResourceViewHolder target = this.target;
    // target doubles as the bound flag. It is set to null before the fields are cleared, so a
    // second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResourceImg = null;
    target.tvResourceFileName = null;
    target.tvPeopleName = null;
    target.tvFileSize = null;
    target.vMenu = null;
    target.tvMenu = null;
  }
}
