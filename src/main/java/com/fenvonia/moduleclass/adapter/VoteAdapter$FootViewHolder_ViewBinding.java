/*
 * Fills a footer holder's progress bar and text view from its row view and clears them again.
 * ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding. A missing or
 * mistyped id fails with the field description.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class VoteAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private VoteAdapter.FootViewHolder target;

  public VoteAdapter$FootViewHolder_ViewBinding(VoteAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    VoteAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
