/*
 * Fills BackHintDialog's view fields from a root view and clears them again.
 * ButterKnife.bind(dialog) locates this class by the dialog's class name and passes the dialog's
 * window view as source. Each lookup is required, so a layout lacking one of the five ids, or
 * holding a view of another type, fails inside the constructor.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class BackHintDialog_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; null marks the bindings as cleared.
     */
    private BackHintDialog target;

    public BackHintDialog_ViewBinding(BackHintDialog target, View source) {
        this.target = target;
        target.tvDialogTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source,
                R.id.btn_cancel,
                "field 'btnCancel'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source,
                R.id.ll_btn,
                "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BackHintDialog target = this.target;
        // Unbinding twice throws rather than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnBack = null;
        target.btnCancel = null;
        target.llBtn = null;
    }
}
