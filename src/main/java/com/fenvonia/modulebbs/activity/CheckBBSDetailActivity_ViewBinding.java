/*
 * Connects CheckBBSDetailActivity's fields to the views of its inflated layout and routes taps on
 * the pass and reject views to onTvPassClicked and onTvRejectClicked. The constructor looks up
 * each view by id and fails if one is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind clears every field and listener, and it
 * may run only once.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import com.fenvonia.modulebbs.R;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class CheckBBSDetailActivity_ViewBinding implements Unbinder {
  private CheckBBSDetailActivity target;

  /**
   * Kept after construction only so unbind can remove the pass listener.
   */
  private View passView;

  /**
   * Kept after construction only so unbind can remove the reject listener.
   */
  private View rejectView;

  public CheckBBSDetailActivity_ViewBinding(final CheckBBSDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not the
    // requested class, so a layout mismatch fails here rather than later as a null field.
    target.tbCheckBbsDetail = Utils.findRequiredViewAsType(source, R.id.tb_check_bbs_detail, "field 'tbCheckBbsDetail'", Toolbar.class);
    target.vTextviewParent = Utils.findRequiredView(source, R.id.v_textview_parent, "field 'vTextviewParent'");
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyElite = Utils.findRequiredViewAsType(source, R.id.tv_apply_elite, "field 'tvApplyElite'", TextView.class);
    target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);
    target.tvApplyTop = Utils.findRequiredViewAsType(source, R.id.tv_apply_top, "field 'tvApplyTop'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.civMemberHead = Utils.findRequiredViewAsType(source, R.id.civ_member_head, "field 'civMemberHead'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvBbsCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_bbs_creat_time, "field 'tvBbsCreatTime'", TextView.class);
    target.tvBbsContent = Utils.findRequiredViewAsType(source, R.id.tv_bbs_content, "field 'tvBbsContent'", TextView.class);
    target.ivBbsImage = Utils.findRequiredViewAsType(source, R.id.iv_bbs_image, "field 'ivBbsImage'", ImageView.class);
    target.rvBbsImage = Utils.findRequiredViewAsType(source, R.id.rv_bbs_image, "field 'rvBbsImage'", RecyclerView.class);
    target.nsvBbsContent = Utils.findRequiredViewAsType(source, R.id.nsv_bbs_content, "field 'nsvBbsContent'", NestedScrollView.class);
    // The pass view is looked up once and serves both the tvPass field and the click handler;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onTvPassClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    passView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap sends one verdict request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPassClicked();
      }
    });
    // The reject view is handled the same way as the pass view, with its own saved reference.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onTvRejectClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRejectClicked();
      }
    });
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider2, "field 'vDivider2'");
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider3, "field 'vDivider3'");
  }

  @Override
  public void unbind() {
    CheckBBSDetailActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCheckBbsDetail = null;
    target.vTextviewParent = null;
    target.tvApplyTitle = null;
    target.tvApplyElite = null;
    target.barrier = null;
    target.tvApplyTop = null;
    target.vDivider = null;
    target.civMemberHead = null;
    target.tvMemberName = null;
    target.tvBbsCreatTime = null;
    target.tvBbsContent = null;
    target.ivBbsImage = null;
    target.rvBbsImage = null;
    target.nsvBbsContent = null;
    target.tvPass = null;
    target.tvReject = null;
    target.vDivider2 = null;
    target.vDivider3 = null;

    // Listeners are removed before the references are dropped so the views no longer hold a path
    // back to the activity.
    passView.setOnClickListener(null);
    passView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
