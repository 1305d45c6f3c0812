/*
 * Attaches the nine views of a notice list row to its holder: avatar, sender, title, time, unread
 * badge, delete button and its container, swipe container and row body. The constructor resolves
 * each view by id. unbind nulls them all so the holder no longer references the row.
 */
package com.fenvonia.modulemessage.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticeListAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.MessageViewHolder target;

  public NoticeListAdapter$MessageViewHolder_ViewBinding(NoticeListAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws if its id is missing from the row layout or the view found is not the
    // stated type, so the layout must supply all nine.
    target.civGroupImage = Utils.findRequiredViewAsType(source, R.id.civ_group_image, "field 'civGroupImage'", CircleImageView.class);
    target.tvNoticeSender = Utils.findRequiredViewAsType(source, R.id.tv_notice_sender, "field 'tvNoticeSender'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
    target.tvNoticeDelete = Utils.findRequiredViewAsType(source, R.id.tv_notice_delete, "field 'tvNoticeDelete'", TextView.class);
    target.rlNoticeDelete = Utils.findRequiredViewAsType(source, R.id.rl_notice_delete, "field 'rlNoticeDelete'", RelativeLayout.class);
    target.slDelete = Utils.findRequiredViewAsType(source, R.id.sl_delete, "field 'slDelete'", SwipeLayout.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.MessageViewHolder target = this.target;
    // Only one unbind is allowed per binding; a second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civGroupImage = null;
    target.tvNoticeSender = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
    target.tvNoticeDelete = null;
    target.rlNoticeDelete = null;
    target.slDelete = null;
    target.rlNotice = null;
  }
}
