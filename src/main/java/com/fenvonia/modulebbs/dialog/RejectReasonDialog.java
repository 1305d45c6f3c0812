/*
 * Shows a reason-entry dialog with cancel and confirm views: construction sets the layout, makes
 * the window the display width minus 40 dp and binds views, then the caller attaches listeners and
 * reads the typed text with getReason.
 */
package com.fenvonia.modulebbs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

/**
 * description ：圈子内容审核拒绝原因
 */

public class RejectReasonDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_reject_reason)
    EditText etRejectReason;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.v_divider2)
    View vDivider2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public RejectReasonDialog(Context context) {
        super(context, R.style.dialog_style);
        init();
    }

    public String getReason() {
        // The text is trimmed, so input of only spaces returns an empty string that callers can
        // test for.
        return etRejectReason.getText().toString().trim();
    }

    public void init() {
        setContentView(R.layout.dialog_reject_reason);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }


    /**
     * Replaces any earlier listener; nothing here dismisses the dialog on either view, so the
     * listener must call dismiss.
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        tvCancel.setOnClickListener(cancelListener);
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        tvConfirm.setOnClickListener(confirmListener);
    }


    /**
     * Same sizing as the hint dialog: display width minus the margin converted by SizeUtil.dp2px.
     */
    protected void setDialogWidth(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(null);
    }


}
