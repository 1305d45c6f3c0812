package com.fenvonia.modulemessage.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class SysNoticeAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private SysNoticeAdapter.MessageViewHolder target;

  public SysNoticeAdapter$MessageViewHolder_ViewBinding(SysNoticeAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.ivContentType = Utils.findRequiredViewAsType(source, R.id.iv_content_type, "field 'ivContentType'", ImageView.class);
    target.tvNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'tvNoticeName'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SysNoticeAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContentType = null;
    target.tvNoticeName = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
  }
}
