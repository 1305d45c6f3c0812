/*
 * Fills the image and four text fields of a NoticeAdapter message row from the row view by id.
 * unbind nulls them and drops its reference to the holder.
 */
package com.fenvonia.modulemessage.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class NoticeAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.MessageViewHolder target;

  public NoticeAdapter$MessageViewHolder_ViewBinding(NoticeAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Every lookup requires its id with the stated type, so the notice item layout must contain
    // all five views.
    target.ivNoticeImage = Utils.findRequiredViewAsType(source, R.id.iv_notice_image, "field 'ivNoticeImage'", ImageView.class);
    target.tvNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'tvNoticeName'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeAdapter.MessageViewHolder target = this.target;
    // Guards against clearing twice: the first unbind nulls the target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoticeImage = null;
    target.tvNoticeName = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
  }
}
