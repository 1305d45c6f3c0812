package com.fenvonia.modulebbs.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.IdRes;

public class RejectReasonDialog_ViewBinding implements Unbinder {
    private RejectReasonDialog target;

    /**
     * All six views are required. A missing id throws, and the message quotes the field.
     */
    public RejectReasonDialog_ViewBinding(RejectReasonDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, IdRes.tv_title, "field 'tvTitle'", TextView.class);
        target.etRejectReason = Utils.findRequiredViewAsType(source, IdRes.et_reject_reason, "field 'etRejectReason'", EditText.class);
        target.vDivider = Utils.findRequiredView(source, IdRes.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, IdRes.v_divider_2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, IdRes.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, IdRes.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        RejectReasonDialog target = this.target;
        // unbind works once. It then clears every bound field, so methods that touch views, such
        // as getReason, must not run afterwards.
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
