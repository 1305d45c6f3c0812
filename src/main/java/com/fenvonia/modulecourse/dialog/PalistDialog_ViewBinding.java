/*
 * Binds and releases PalistDialog's annotated view fields for ButterKnife. The constructor finds
 * each of the eleven ids in source, checks the view's type and stores it in the matching field of
 * target. unbind drops its target reference first and then nulls the same eleven fields, so a
 * binding can be released only once. The string argument names the field in the error raised when
 * a view is missing or has the wrong type.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PalistDialog_ViewBinding implements Unbinder {
  private PalistDialog target;

  public PalistDialog_ViewBinding(PalistDialog target, View source) {
    this.target = target;

    // Views are looked up in declaration order. The first missing or mistyped one stops binding
    // with an exception, which leaves every later field unset.
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
    target.rvPalist = Utils.findRequiredViewAsType(source, R.id.rv_palist, "field 'rvPalist'", RecyclerView.class);
    target.tvItemAnswer = Utils.findRequiredViewAsType(source, R.id.tv_item_answer, "field 'tvItemAnswer'", TextView.class);
    target.tvItemAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_item_analysis, "field 'tvItemAnalysis'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.btnDismiss = Utils.findRequiredViewAsType(source, R.id.btn_dismiss, "field 'btnDismiss'", Button.class);
    target.llDismiss = Utils.findRequiredViewAsType(source, R.id.ll_dismiss, "field 'llDismiss'", LinearLayout.class);
    target.llItemAnswer = Utils.findRequiredViewAsType(source, R.id.ll_item_answer, "field 'llItemAnswer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PalistDialog target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemContent = null;
    target.rvPalist = null;
    target.tvItemAnswer = null;
    target.tvItemAnalysis = null;
    target.llAnalysis = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.llBtn = null;
    target.btnDismiss = null;
    target.llDismiss = null;
    target.llItemAnswer = null;
  }
}
