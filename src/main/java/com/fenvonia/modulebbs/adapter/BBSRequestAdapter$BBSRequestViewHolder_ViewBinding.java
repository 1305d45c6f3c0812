/*
 * Connects the seven view fields of BBSRequestAdapter.BBSRequestViewHolder to the views of one
 * request row. The constructor finds each view by id in the given root and assigns it, and unbind
 * clears them all so the holder no longer references the views.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.fenvonia.modulebbs.R;

public class BBSRequestAdapter$BBSRequestViewHolder_ViewBinding implements Unbinder {
  private BBSRequestAdapter.BBSRequestViewHolder target;

  public BBSRequestAdapter$BBSRequestViewHolder_ViewBinding(
      BBSRequestAdapter.BBSRequestViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing from the row layout or if the view has another
    // class, and the message carries the field name.
    target.civMemberHead = Utils.findRequiredViewAsType(source, R.id.civ_member_head, "field 'civMemberHead'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvBbsCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_bbs_creat_time, "field 'tvBbsCreatTime'", TextView.class);
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyElite = Utils.findRequiredViewAsType(source, R.id.tv_apply_elite, "field 'tvApplyElite'", TextView.class);
    target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);
    target.tvApplyTop = Utils.findRequiredViewAsType(source, R.id.tv_apply_top, "field 'tvApplyTop'", TextView.class);
  }

  @Override
  public void unbind() {
    BBSRequestAdapter.BBSRequestViewHolder target = this.target;
    // Only the first unbind succeeds; target is null after it, so any repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civMemberHead = null;
    target.tvMemberName = null;
    target.tvBbsCreatTime = null;
    target.tvApplyTitle = null;
    target.tvApplyElite = null;
    target.barrier = null;
    target.tvApplyTop = null;
  }
}
