package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

public class SysNoticeAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private SysNoticeAdapter.FootViewHolder target;

  public SysNoticeAdapter$FootViewHolder_ViewBinding(SysNoticeAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = c_2.c(source, ViewIds.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = c_2.c(source, ViewIds.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    SysNoticeAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
