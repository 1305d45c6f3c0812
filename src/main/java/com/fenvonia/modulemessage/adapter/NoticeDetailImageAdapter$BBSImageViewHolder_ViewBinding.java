/*
 * Connects the image holder of the notice detail adapter to its layout: the constructor finds the
 * image view by id and stores it in the holder's field, and unbind clears that field again.
 */
package com.fenvonia.modulemessage.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

public class NoticeDetailImageAdapter$BBSImageViewHolder_ViewBinding implements Unbinder {
  private NoticeDetailImageAdapter.BBSImageViewHolder target;

  public NoticeDetailImageAdapter$BBSImageViewHolder_ViewBinding(
      NoticeDetailImageAdapter.BBSImageViewHolder target, View source) {
    this.target = target;

    target.ivNoticeDetailImage = Utils.findRequiredViewAsType(source, R.id.iv_notice_detail_image, "field 'ivNoticeDetailImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeDetailImageAdapter.BBSImageViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoticeDetailImage = null;
  }
}
