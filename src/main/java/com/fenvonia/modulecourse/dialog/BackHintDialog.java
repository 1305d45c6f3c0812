/*
 * Shows a styled confirmation dialog with a title and two buttons, back and cancel, whose click
 * handling comes from the caller. The constructor inflates the layout and binds the views at once,
 * so every setter can be called right after construction. The dialog itself attaches no behaviour
 * to either button.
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
 * 返回提示框
 */

public class BackHintDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.v_divider)
    View vDivider;

    public BackHintDialog(Context context) {
        super(context, R.style.custom_dialog);
        setUpViews();
    }

    /**
     * Content must be set before ButterKnife.bind, because binding looks up the views inside the
     * inflated layout and fails if an id is missing.
     */
    private void setUpViews() {
        setContentView(R.layout.dialog_back_hint);
        ButterKnife.bind(this);
    }

    public void setDialogTitle(String dialogTitle) {
        tvDialogTitle.setText(dialogTitle);
    }

    public void setBackListener(View.OnClickListener listener) {
        btnBack.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        btnCancel.setOnClickListener(listener);
    }
}
