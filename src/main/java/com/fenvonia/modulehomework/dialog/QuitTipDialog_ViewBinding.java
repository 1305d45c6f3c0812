package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewBindingUtils;

import res.IdRes;

/**
 * Fills QuitTipDialog's six view fields from source and clears them again in unbind.
 */
public class QuitTipDialog_ViewBinding implements Unbinder {
  private QuitTipDialog target;

  public QuitTipDialog_ViewBinding(QuitTipDialog target, View source) {
    this.target = target;

    // Each id must exist in source with the listed view type. The string names the field being
    // bound.
    target.tvTitle = ViewBindingUtils.findRequiredViewAsType(source, IdRes.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = ViewBindingUtils.findRequiredViewAsType(source, IdRes.tv_content, "field 'tvContent'", TextView.class);
    target.tvCancel = ViewBindingUtils.findRequiredViewAsType(source, IdRes.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvQuit = ViewBindingUtils.findRequiredViewAsType(source, IdRes.tv_quit, "field 'tvQuit'", TextView.class);
    target.llNormal = ViewBindingUtils.findRequiredViewAsType(source, IdRes.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.tvContinueAnswer = ViewBindingUtils.findRequiredViewAsType(source, IdRes.tv_continue_answer, "field 'tvContinueAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    QuitTipDialog target = this.target;
    // unbind may run only once. The target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvQuit = null;
    target.llNormal = null;
    target.tvContinueAnswer = null;
  }
}
