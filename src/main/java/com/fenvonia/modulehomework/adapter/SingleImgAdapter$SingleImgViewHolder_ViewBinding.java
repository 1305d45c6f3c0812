/*
 * Binds the single image view of an image row to its holder field and clears it on unbind. A
 * missing or mistyped ivSingleImg makes binding fail, and calling unbind twice throws because the
 * target is already null.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SingleImgAdapter$SingleImgViewHolder_ViewBinding implements Unbinder {
  private SingleImgAdapter.SingleImgViewHolder target;

  public SingleImgAdapter$SingleImgViewHolder_ViewBinding(SingleImgAdapter.SingleImgViewHolder target,
      View source) {
    this.target = target;

    target.ivSingleImg = Utils.findRequiredViewAsType(source, R.id.ivSingleImg, "field 'ivSingleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleImgAdapter.SingleImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSingleImg = null;
  }
}
