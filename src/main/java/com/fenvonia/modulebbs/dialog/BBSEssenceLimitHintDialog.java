/*
 * Shows a one-button hint dialog: the constructor applies dialog_style, sets the layout, sizes the
 * window and binds views; setHintContent fills the body text, and the OK view dismisses the
 * dialog.
 */
package com.fenvonia.modulebbs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.util.SizeUtil;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

/**
 * description ：圈子内容精选限制提示框
 */

public class BBSEssenceLimitHintDialog extends Dialog {

    @BindView(R.id.tv_hint_title)
    TextView tvHintTitle;
    @BindView(R.id.tv_hint_content)
    TextView tvHintContent;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_info_ok)
    TextView tvInfoOK;

    public BBSEssenceLimitHintDialog(Context context) {
        super(context, R.style.dialog_style);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_bbs_essence_limit_hint);
        setDialogWidth(40);
        // Binding must follow setContentView, because the required views are looked up in the
        // content just set.
        ButterKnife.bind(this);
    }


    public void setHintContent(String hintContent) {
        tvHintContent.setText(hintContent);
    }

    /**
     * Window width is the display width minus the margin in pixels; if dp2px(40) gives 120 on a
     * 1080-pixel display, the dialog is 960 pixels wide.
     */
    protected void setDialogWidth(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(null);
    }


    @OnClick(R.id.tv_info_ok)
    public void onTvInfoOKClicked() {
        dismiss();
    }


}
