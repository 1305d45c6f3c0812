/*
 * Binds the six annotated views of RejectReasonResourceDialog by id from the source view and
 * clears them in unbind. A missing id makes the constructor throw IllegalStateException, as does a
 * view of the wrong class in the typed lookups. So the layout must contain all six ids.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import butterknife.internal.Utils;

public class RejectReasonResourceDialog_ViewBinding implements Unbinder {
  private RejectReasonResourceDialog target;

  public RejectReasonResourceDialog_ViewBinding(RejectReasonResourceDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRejectReason = Utils.findRequiredViewAsType(source, R.id.et_reject_reason, "field 'etRejectReason'", EditText.class);
    // The dividers are looked up untyped, as plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider2, "field 'vDivider2'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RejectReasonResourceDialog target = this.target;
    // Clearing the target first makes a repeated unbind throw here rather than nulling the fields
    // again.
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
