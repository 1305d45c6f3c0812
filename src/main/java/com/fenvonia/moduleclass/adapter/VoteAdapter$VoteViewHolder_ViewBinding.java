/*
 * Fills a vote row holder's icon, title, type, time and vote-button views from its row view, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding. Each lookup is required: a missing id, or a view of
 * another type, fails with an error that quotes the field description string.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class VoteAdapter$VoteViewHolder_ViewBinding implements Unbinder {
  private VoteAdapter.VoteViewHolder target;

  public VoteAdapter$VoteViewHolder_ViewBinding(VoteAdapter.VoteViewHolder target, View source) {
    this.target = target;

    // All five ids must exist in the row layout, or the constructor throws before the holder is
    // usable.
    target.ivClassDetailVoteIcon = Utils.findRequiredViewAsType(source, R.id.iv_class_detail_vote_icon, "field 'ivClassDetailVoteIcon'", ImageView.class);
    target.tvClassDetailVoteName = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_name, "field 'tvClassDetailVoteName'", TextView.class);
    target.tvClassDetailVoteType = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_type, "field 'tvClassDetailVoteType'", TextView.class);
    target.tvClassDetailVoteTime = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_time, "field 'tvClassDetailVoteTime'", TextView.class);
    target.tvClassDetailVoteGoVote = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_go_vote, "field 'tvClassDetailVoteGoVote'", TextView.class);
  }

  @Override
  public void unbind() {
    VoteAdapter.VoteViewHolder target = this.target;
    // A second unbind throws because the first one nulled target. The local copy lets the first
    // call still clear the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassDetailVoteIcon = null;
    target.tvClassDetailVoteName = null;
    target.tvClassDetailVoteType = null;
    target.tvClassDetailVoteTime = null;
    target.tvClassDetailVoteGoVote = null;
  }
}
