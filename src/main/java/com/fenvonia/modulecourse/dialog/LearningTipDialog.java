/*
 * Asks the learner, through a titled dialog, whether to restart or continue, with both choices
 * handled by listeners the caller provides. Views are inflated and bound in the constructor, so
 * the title and listeners can be set at once. Nothing here dismisses the dialog.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;

/**
 * 学习提示框
 */

public class LearningTipDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.btn_restart)
    Button btnRestart;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.v_divider)
    View vDivider;

    public LearningTipDialog(Context context) {
        super(context, R.style.custom_dialog);
        setUpViews();
    }

    private void setUpViews() {
        // setContentView must come before ButterKnife.bind so the buttons exist when they are
        // looked up.
        setContentView(R.layout.dialog_learning_tip);
        ButterKnife.bind(this);
    }

    public void setContinueListener(View.OnClickListener listener) {
        btnContinue.setOnClickListener(listener);
    }

    public void setDialogTitle(String dialogTitle) {
        tvDialogTitle.setText(dialogTitle);
    }

    public void setRestartListener(View.OnClickListener listener) {
        btnRestart.setOnClickListener(listener);
    }
}
