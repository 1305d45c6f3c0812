/*
 * Puts the five views of GraphicBackHintDialog into its fields from a root view and removes them
 * on unbind. Every lookup is required, and all but the divider are also checked for type. The
 * divider may therefore be any View, while the others must be the declared widgets.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class GraphicBackHintDialog_ViewBinding implements Unbinder {

    private GraphicBackHintDialog target;

    public GraphicBackHintDialog_ViewBinding(GraphicBackHintDialog target, View source) {
        this.target = target;

        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        // The divider only has to exist; its class is not checked.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GraphicBackHintDialog target = this.target;
        // A repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnBack = null;
        target.btnCancel = null;
        target.llBtn = null;
    }
}
