package com.fenvonia.moduleclass.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIdRes;

import viewbinding.ViewBindingUtils;

/**
 * Fills the dialog's fields from its content view and clears them on unbind; each instance can be
 * unbound only once.
 */
public class ApplyJoinClassDialog_ViewBinding implements Unbinder {
  private ApplyJoinClassDialog target;

  public ApplyJoinClassDialog_ViewBinding(ApplyJoinClassDialog target, View source) {
    this.target = target;

    // Each field is looked up by id and expected type; the quoted text names the field for error
    // messages.
    target.tvDialogTitle = ViewBindingUtils.findViewAsType(source, ViewIdRes.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.ivClassIcon = ViewBindingUtils.findViewAsType(source, ViewIdRes.iv_class_icon, "field 'ivClassIcon'", ImageView.class);
    target.tvClassName = ViewBindingUtils.findViewAsType(source, ViewIdRes.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvSchoolName = ViewBindingUtils.findViewAsType(source, ViewIdRes.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvClassCode = ViewBindingUtils.findViewAsType(source, ViewIdRes.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.dialogInfoCancle = ViewBindingUtils.findViewAsType(source, ViewIdRes.dialog_info_cancle, "field 'dialogInfoCancle'", Button.class);
    target.dialogInfoOK = ViewBindingUtils.findViewAsType(source, ViewIdRes.dialog_info_ok, "field 'dialogInfoOK'", Button.class);
    target.llBtn = ViewBindingUtils.findViewAsType(source, ViewIdRes.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyJoinClassDialog target = this.target;
    // A second unbind throws rather than passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer keeps the dialog reachable.
    this.target = null;

    target.tvDialogTitle = null;
    target.ivClassIcon = null;
    target.tvClassName = null;
    target.tvSchoolName = null;
    target.tvClassCode = null;
    target.dialogInfoCancle = null;
    target.dialogInfoOK = null;
    target.llBtn = null;
  }
}
