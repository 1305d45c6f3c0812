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

import res.IdRes;

import w0.b_2;

import w0.c_2;

/**
 * Binds each annotated field of CheckBBSDetailActivity to its view in source and wires the pass
 * and reject clicks. unbind reverses both.
 */
public class CheckBBSDetailActivity_ViewBinding implements Unbinder {
  private CheckBBSDetailActivity target;

  /**
   * passView and rejectView are kept only so unbind can detach their listeners, which hold a
   * reference to target.
   */
  private View passView;

  private View rejectView;

  public CheckBBSDetailActivity_ViewBinding(final CheckBBSDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tbCheckBbsDetail = c_2.c(source, IdRes.tbCheckBbsDetail, "field 'tbCheckBbsDetail'", Toolbar.class);
    target.vTextviewParent = c_2.b(source, IdRes.vTextviewParent, "field 'vTextviewParent'");
    target.tvApplyTitle = c_2.c(source, IdRes.tvApplyTitle, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyElite = c_2.c(source, IdRes.tvApplyElite, "field 'tvApplyElite'", TextView.class);
    target.barrier = c_2.c(source, IdRes.barrier, "field 'barrier'", Barrier.class);
    target.tvApplyTop = c_2.c(source, IdRes.tvApplyTop, "field 'tvApplyTop'", TextView.class);
    target.vDivider = c_2.b(source, IdRes.vDivider, "field 'vDivider'");
    target.civMemberHead = c_2.c(source, IdRes.civMemberHead, "field 'civMemberHead'", CircleImageView.class);
    target.tvMemberName = c_2.c(source, IdRes.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvBbsCreatTime = c_2.c(source, IdRes.tvBbsCreatTime, "field 'tvBbsCreatTime'", TextView.class);
    target.tvBbsContent = c_2.c(source, IdRes.tvBbsContent, "field 'tvBbsContent'", TextView.class);
    target.ivBbsImage = c_2.c(source, IdRes.ivBbsImage, "field 'ivBbsImage'", ImageView.class);
    target.rvBbsImage = c_2.c(source, IdRes.rvBbsImage, "field 'rvBbsImage'", RecyclerView.class);
    target.nsvBbsContent = c_2.c(source, IdRes.nsvBbsContent, "field 'nsvBbsContent'", NestedScrollView.class);
    // One lookup serves both the tvPass field and its click listener, so both refer to the same
    // view.
    view = c_2.b(source, IdRes.tvPass, "field 'tvPass' and method 'onTvPassClicked'");
    target.tvPass = c_2.a(view, IdRes.tvPass, "field 'tvPass'", TextView.class);
    passView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onTvPassClicked();
      }
    });
    // Same pattern as tvPass: one view backs the tvReject field and the reject listener.
    view = c_2.b(source, IdRes.tvReject, "field 'tvReject' and method 'onTvRejectClicked'");
    target.tvReject = c_2.a(view, IdRes.tvReject, "field 'tvReject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onTvRejectClicked();
      }
    });
    target.vDivider2 = c_2.b(source, IdRes.vDivider2, "field 'vDivider2'");
    target.vDivider3 = c_2.b(source, IdRes.vDivider3, "field 'vDivider3'");
  }

  @Override
  public void unbind() {
    // unbind may run only once. A second call finds target null and throws IllegalStateException.
    CheckBBSDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught at the check above.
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

    // Removing the listeners drops their hold on the activity. This still works after the fields
    // are nulled, because passView and rejectView keep the views.
    passView.setOnClickListener(null);
    passView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
