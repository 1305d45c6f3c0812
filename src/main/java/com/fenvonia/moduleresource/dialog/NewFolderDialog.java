/*
 * Asks for a new folder name in a dialog 40 dp narrower than the display. Binding happens in the
 * constructor, so the setters and getFolderName work right after construction. What cancel and
 * confirm do is left to the caller's listeners.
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

/**
 * 新建文件夹
 */

public class NewFolderDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_folder_name)
    EditText etFolderName;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.v_divider2)
    View vDivider2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public NewFolderDialog(Context context) {
        super(context);
        initView();
    }
    public String getFolderName() {
        // Trims surrounding whitespace, so "  notes " gives "notes" and blank input gives an empty
        // string.
        return etFolderName.getText().toString().trim();
    }

    public void initView() {
        setContentView(R.layout.dialog_new_folder);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }

    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    protected void setDialogWidth(int dpValue) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the display width in pixels minus SizeUtil.dp2px(dpValue). If that returns
        // 120 on a 1080-px display, the dialog is 960 px wide. Clearing the background leaves only
        // the layout's own drawing.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dpValue);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }
}
