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

public class GraphicBackHintDialog extends Dialog {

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

    public GraphicBackHintDialog(Context context) {
        super(context, ResourceStyle.custom_dialog);
        setUpViews();
    }

    private void setUpViews() {
        // Same views as BackHintDialog but a different layout; that layout must provide all five
        // bound ids.
        setContentView(LayoutIds.dialog_graphic_back_hint);
        // Must follow setContentView. Before it the bound fields are null, and the setters below
        // would throw.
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
