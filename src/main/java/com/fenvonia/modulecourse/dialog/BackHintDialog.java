package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.IdResources;
import res.LayoutIds;
import res.ResourceStyle;

/**
 * 返回提示框
 */

public class BackHintDialog extends Dialog {

    @BindView(IdResources.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(IdResources.btn_back)
    Button btnBack;
    @BindView(IdResources.btn_cancel)
    Button btnCancel;
    @BindView(IdResources.ll_btn)
    LinearLayout llBtn;
    @BindView(IdResources.v_divider)
    View vDivider;

    public BackHintDialog(Context context) {
        // Views are bound in the constructor, so the setters below can be called as soon as the
        // dialog exists.
        super(context, ResourceStyle.custom_dialog);
        setUpViews();
    }

    private void setUpViews() {
        setContentView(LayoutIds.dialog_back_hint);
        // Must follow setContentView, because the bound fields are looked up in the content just
        // set.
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
