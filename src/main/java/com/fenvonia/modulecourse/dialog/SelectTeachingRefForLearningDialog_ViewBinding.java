/*
 * ButterKnife binding for SelectTeachingRefForLearningDialog. The constructor looks up the title,
 * divider, restart button, back button and button row by id in source and assigns them to target.
 * unbind clears its target reference and then nulls the same five fields.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class SelectTeachingRefForLearningDialog_ViewBinding implements Unbinder {
  private SelectTeachingRefForLearningDialog target;

  public SelectTeachingRefForLearningDialog_ViewBinding(SelectTeachingRefForLearningDialog target,
      View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    // The divider field is a plain View, so it is fetched without the type check used for the
    // other four.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.btnRestart = Utils.findRequiredViewAsType(source, R.id.btn_restart, "field 'btnRestart'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectTeachingRefForLearningDialog target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.vDivider = null;
    target.btnRestart = null;
    target.btnBack = null;
    target.llBtn = null;
  }
}
