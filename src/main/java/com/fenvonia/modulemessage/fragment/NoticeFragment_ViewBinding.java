package com.fenvonia.modulemessage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import res.ViewIds;

import binding.ViewBindingUtils;

/**
 * Assigns NoticeFragment's three bound views from the inflated layout. Every lookup is required,
 * so a missing view fails binding.
 */
public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.llFragmentNoticeNoData = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.llFragmentNoticeNoData, "field 'llFragmentNoticeNoData'", LinearLayout.class);
    target.rvFragmentNotice = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.rvFragmentNotice, "field 'rvFragmentNotice'", RecyclerView.class);
    target.srlFragmentNotice = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.srlFragmentNotice, "field 'srlFragmentNotice'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // unbind() may run only once; a second call throws instead of clearing fields on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentNoticeNoData = null;
    target.rvFragmentNotice = null;
    target.srlFragmentNotice = null;
  }
}
