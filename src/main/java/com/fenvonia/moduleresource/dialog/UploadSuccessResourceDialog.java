/*
 * Shows an upload result message with two actions, upload and confirm, in a dialog 40 dp narrower
 * than the display. The constructor inflates, sizes and binds, so both listener setters can run
 * right after construction. Neither action dismisses the dialog unless the caller's listener does.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleresource.R;

public class UploadSuccessResourceDialog extends Dialog {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.v_divider2)
    View vDivider2;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public UploadSuccessResourceDialog(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_upload_sucess);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    protected void setDialogWidth(int dpValue) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // With a 1080-px display and SizeUtil.dp2px(40) returning 120, the window is 960 px wide.
        // A null background leaves only the layout visible.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dpValue);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }

    public void setUploadListener(View.OnClickListener listener) {
        tvUpload.setOnClickListener(listener);
    }
}
