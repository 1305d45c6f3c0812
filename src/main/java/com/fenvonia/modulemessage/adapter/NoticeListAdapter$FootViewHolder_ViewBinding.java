/*
 * Attaches the load-more footer's progress bar and label to the footer holder of the notice list
 * adapter, and clears them again in unbind.
 */
package com.fenvonia.modulemessage.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

public class NoticeListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.FootViewHolder target;

  public NoticeListAdapter$FootViewHolder_ViewBinding(NoticeListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view in the footer layout makes this lookup throw, naming the field.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.FootViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
