/*
 * Fills the six view fields of a QuitTipDialog by looking up their ids under source, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is missing or its view is not of
 * the given class, so the layout and the field types must agree.
 */
package com.fenvonia.modulehomework.dialog;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;


public class QuitTipDialog_ViewBinding implements Unbinder {
  private QuitTipDialog target;

  public QuitTipDialog_ViewBinding(QuitTipDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.tvContinueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_continue_answer, "field 'tvContinueAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    QuitTipDialog target = this.target;
    // Setting target to null before clearing makes unbind one-shot: a second call finds null and
    // throws.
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
