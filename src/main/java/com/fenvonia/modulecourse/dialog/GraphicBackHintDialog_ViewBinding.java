package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;
import w0.c_2;

public class GraphicBackHintDialog_ViewBinding implements Unbinder {

    private GraphicBackHintDialog target;

    public GraphicBackHintDialog_ViewBinding(GraphicBackHintDialog target, View source) {
        this.target = target;

        target.tvDialogTitle = c_2.c(source, IdResources.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        // No class is passed here; vDivider is a plain View.
        target.vDivider = c_2.b(source, IdResources.v_divider, "field 'vDivider'");
        target.btnBack = c_2.c(source, IdResources.btn_back, "field 'btnBack'", Button.class);
        target.btnCancel = c_2.c(source, IdResources.btn_cancel, "field 'btnCancel'", Button.class);
        target.llBtn = c_2.c(source, IdResources.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GraphicBackHintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeated unbind call throws at the check above.
        this.target = null;

        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnBack = null;
        target.btnCancel = null;
        target.llBtn = null;
    }
}
