/*
 * Collects a rejection reason in a dialog 40 dp narrower than the display. Layout, sizing and
 * binding all happen in the constructor, so listeners can be set and getReason read right after.
 * What cancel and confirm do is left to the caller's listeners.
 */
package com.fenvonia.moduleresource.dialog;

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
import com.fenvonia.moduleresource.R;

public class RejectReasonResourceDialog extends Dialog {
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

    public RejectReasonResourceDialog(Context context) {
        super(context);
        initView();
    }

    public String getReason() {
        // Trimmed of surrounding whitespace, and an untouched field yields an empty string.
        return etRejectReason.getText().toString().trim();
    }

    public void initView() {
        setContentView(R.layout.dialog_reject_reason);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }

    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        // Replaces any earlier confirm listener.
        tvConfirm.setOnClickListener(listener);
    }

    protected void setDialogWidth(int dpValue) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the display pixels minus SizeUtil.dp2px(40). The window background is
        // cleared so only the layout draws.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dpValue);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }
}
