package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import res.ViewIds;

import w0.c_2;

/**
 * Binds the avatar, name, content, time and unread badge of a chat row from the item view.
 */
public class ChatAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.MessageViewHolder target;

  public ChatAdapter$MessageViewHolder_ViewBinding(ChatAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.civContentType = c_2.c(source, ViewIds.civ_content_type, "field 'civContentType'", CircleImageView.class);
    target.tvNoticeName = c_2.c(source, ViewIds.tv_notice_name, "field 'tvNoticeName'", TextView.class);
    target.tvNoticeContent = c_2.c(source, ViewIds.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = c_2.c(source, ViewIds.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = c_2.c(source, ViewIds.tv_read_status, "field 'tvReadStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.MessageViewHolder target = this.target;
    // Unbinding is allowed once. The target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civContentType = null;
    target.tvNoticeName = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
  }
}
