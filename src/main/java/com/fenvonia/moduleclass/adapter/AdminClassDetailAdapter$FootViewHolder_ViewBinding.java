/*
 * Wires the footer row's progress bar and text view into a FootViewHolder; unbind clears both
 * fields and the stored holder, and throws if it is called a second time.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class AdminClassDetailAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private AdminClassDetailAdapter.FootViewHolder target;

  public AdminClassDetailAdapter$FootViewHolder_ViewBinding(AdminClassDetailAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_loadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_loadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminClassDetailAdapter.FootViewHolder target = this.target;
    // Because target is cleared on the first call, this check makes a second unbind an error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
