/*
 * Wires each field of ApplyJoinClassDialog marked @BindView to its view in an inflated layout, and
 * clears those fields again on unbind. The constructor runs the lookups once, and unbind may then
 * run at most once.
 */
package com.fenvonia.moduleclass.dialog;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class ApplyJoinClassDialog_ViewBinding implements Unbinder {
  private ApplyJoinClassDialog target;

  /**
   * Each lookup finds the view by id in source and casts it to the field's type. ButterKnife
   * throws with the quoted field description when the view is missing or has the wrong type, so a
   * layout without any of these ids fails here rather than later.
   */
  public ApplyJoinClassDialog_ViewBinding(ApplyJoinClassDialog target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.ivClassIcon = Utils.findRequiredViewAsType(source, R.id.iv_class_icon, "field 'ivClassIcon'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.dialogInfoCancle = Utils.findRequiredViewAsType(source, R.id.dialog_info_cancle, "field 'dialogInfoCancle'", Button.class);
    target.dialogInfoOK = Utils.findRequiredViewAsType(source, R.id.dialog_info_ok, "field 'dialogInfoOK'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyJoinClassDialog target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the dialog's references to its views.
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
