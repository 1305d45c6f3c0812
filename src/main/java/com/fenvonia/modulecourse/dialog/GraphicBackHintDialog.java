/*
 * Shows a confirmation dialog with a title and back and cancel buttons, built from its own graphic
 * layout but otherwise handled the same way as BackHintDialog. The constructor inflates and binds
 * at once, so the setters work right after construction. The button handlers come entirely from
 * the caller.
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

public class GraphicBackHintDialog extends Dialog {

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

    public GraphicBackHintDialog(Context context) {
        super(context, R.style.custom_dialog);
        setUpViews();
    }

    private void setUpViews() {
        // The layout must hold all five bound ids, or binding fails.
        setContentView(R.layout.dialog_graphic_back_hint);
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
