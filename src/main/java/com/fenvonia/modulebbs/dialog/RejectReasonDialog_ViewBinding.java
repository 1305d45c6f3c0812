/*
 * Assigns RejectReasonDialog's six annotated fields from source, each looked up as a required
 * view, with the typed ones cast to TextView or EditText; a missing id stops binding with an
 * exception.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class RejectReasonDialog_ViewBinding implements Unbinder {
    private RejectReasonDialog target;

    public RejectReasonDialog_ViewBinding(RejectReasonDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etRejectReason = Utils.findRequiredViewAsType(source, R.id.et_reject_reason, "field 'etRejectReason'", EditText.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        RejectReasonDialog target = this.target;
        // The target is nulled first, so unbind works once and a repeat call throws; clearing the
        // fields drops the dialog's references to the views through them.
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
