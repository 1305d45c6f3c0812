package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.ViewBindingUtils;

import butterknife.Unbinder;

import res.ViewIds;

/**
 * Binds the footer's progress bar and text view. Both ids are required and must have these types,
 * or creating the holder fails.
 */
public class NoticeListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.FootViewHolder target;

  public NoticeListAdapter$FootViewHolder_ViewBinding(NoticeListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.FootViewHolder target = this.target;
    // Clearing target first makes any second unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
