package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bindingutils.ViewBindingUtils;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import messageresources.ViewIds;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.tbNoticeDetail = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tb_notice_detail, "field 'tbNoticeDetail'", Toolbar.class);
    target.pbNoticeDetail = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.pb_notice_detail, "field 'pbNoticeDetail'", ProgressBar.class);
    target.civGroupImage = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.civ_group_image, "field 'civGroupImage'", CircleImageView.class);
    target.tvNoticeTitle = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvSender = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tv_sender, "field 'tvSender'", TextView.class);
    target.tvCreateTime = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.ivImage = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.iv_image, "field 'ivImage'", ImageView.class);
    target.rvImage = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvNoticeContent = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.rvLabel = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.llLabel = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.ll_label, "field 'llLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind throws IllegalStateException. target is cleared first, so only one call
    // succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven view fields are nulled so the activity keeps no view references once unbound.
    target.tbNoticeDetail = null;
    target.pbNoticeDetail = null;
    target.civGroupImage = null;
    target.tvNoticeTitle = null;
    target.tvSender = null;
    target.tvCreateTime = null;
    target.ivImage = null;
    target.rvImage = null;
    target.tvNoticeContent = null;
    target.rvLabel = null;
    target.llLabel = null;
  }
}
