package com.fenvonia.moduleresource.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import w0.c_2;

/**
 * Sets the dialog's six view fields from source and clears them all on unbind.
 */
public class RejectReasonResourceDialog_ViewBinding implements Unbinder {
  private RejectReasonResourceDialog target;

  public RejectReasonResourceDialog_ViewBinding(RejectReasonResourceDialog target, View source) {
    this.target = target;

    target.tvTitle = c_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRejectReason = c_2.c(source, R.id.et_reject_reason, "field 'etRejectReason'", EditText.class);
    // Both dividers are bound as plain View, with no class check.
    target.vDivider = c_2.b(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider2 = c_2.b(source, R.id.v_divider2, "field 'vDivider2'");
    target.tvCancel = c_2.c(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = c_2.c(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RejectReasonResourceDialog target = this.target;
    // Unbind may run only once. A repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etRejectReason = null;
    target.vDivider = null;
    target.vDivider2 = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
