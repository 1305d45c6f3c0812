package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;
import w0.c_2;

public class LearningTipDialog_ViewBinding implements Unbinder {

    private LearningTipDialog target;

    public LearningTipDialog_ViewBinding(LearningTipDialog target, View source) {
        this.target = target;

        target.tvDialogTitle = c_2.c(source,
                IdResources.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        // No class is passed here; vDivider is a plain View.
        target.vDivider = c_2.b(source, IdResources.v_divider, "field 'vDivider'");
        target.btnRestart = c_2.c(source,
                IdResources.btn_restart, "field 'btnRestart'", Button.class);
        target.btnContinue = c_2.c(source,
                IdResources.btn_continue, "field 'btnContinue'", Button.class);
        target.llBtn = c_2.c(source,
                IdResources.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LearningTipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeated unbind call throws at the check above.
        this.target = null;

        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnRestart = null;
        target.btnContinue = null;
        target.llBtn = null;
    }
}
