package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindingutils.ViewBindingUtils;

import butterknife.Unbinder;

import messageresources.ViewIds;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Binds the four views the activity uses. The quoted names match the activity's fields.
   */
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.tbNotice = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tb_notice, "field 'tbNotice'", Toolbar.class);
    target.rvNotice = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.llNoticeNoData = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.ll_notice_no_data, "field 'llNoticeNoData'", LinearLayout.class);
    target.srlNotice = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.srl_notice, "field 'srlNotice'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws IllegalStateException. target is cleared first, so only one call
    // succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled so the activity holds no views after unbinding.
    target.tbNotice = null;
    target.rvNotice = null;
    target.llNoticeNoData = null;
    target.srlNotice = null;
  }
}
