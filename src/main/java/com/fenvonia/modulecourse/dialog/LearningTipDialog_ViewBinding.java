/*
 * Fills LearningTipDialog's title, divider, restart and continue buttons and button row from a
 * root view, and clears them on unbind. All five lookups are required. Only the divider is taken
 * as a plain View; the rest must match their declared types, or binding fails during dialog
 * construction.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class LearningTipDialog_ViewBinding implements Unbinder {

    /**
     * Stays set until unbind; its null state is how a second unbind is detected.
     */
    private LearningTipDialog target;

    public LearningTipDialog_ViewBinding(LearningTipDialog target, View source) {
        this.target = target;

        target.tvDialogTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.btnRestart = Utils.findRequiredViewAsType(source,
                R.id.btn_restart, "field 'btnRestart'", Button.class);
        target.btnContinue = Utils.findRequiredViewAsType(source,
                R.id.btn_continue, "field 'btnContinue'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source,
                R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LearningTipDialog target = this.target;
        // Throws on a repeat unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnRestart = null;
        target.btnContinue = null;
        target.llBtn = null;
    }
}
