/*
 * Binds the image view of a post image holder by id and clears it on unbind. The lookup throws if
 * the layout lacks the view, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class PersonOrClassBBSImageAdapter$BBSImageViewHolder_ViewBinding implements Unbinder {
  private PersonOrClassBBSImageAdapter.BBSImageViewHolder target;

  public PersonOrClassBBSImageAdapter$BBSImageViewHolder_ViewBinding(
      PersonOrClassBBSImageAdapter.BBSImageViewHolder target, View source) {
    this.target = target;

    target.ivBbsImage = Utils.findRequiredViewAsType(source, R.id.iv_bbs_image, "field 'ivBbsImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonOrClassBBSImageAdapter.BBSImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBbsImage = null;
  }
}
