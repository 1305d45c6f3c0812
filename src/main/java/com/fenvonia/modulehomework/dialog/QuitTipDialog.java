/*
 * Shows a prompt dialog whose views come from the dialog_quit_tip layout. The constructor inflates
 * the layout, narrows the window and then binds the view fields, so every setter can be called
 * once construction returns. Callers fill in the texts, colors and click listeners for the cancel,
 * quit and continue-answer views. setViewMode picks whether llNormal or tvContinueAnswer is the
 * visible one.
 */
package com.fenvonia.modulehomework.dialog;

import com.fenvonia.modulehomework.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;


public class QuitTipDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_continue_answer)
    TextView tvContinueAnswer;

    public QuitTipDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * setContentView must come before ButterKnife.bind, because binding looks each id up in the
     * dialog's content and fails on a view that is not there yet; 70 here is the total margin
     * taken off the display width.
     */
    public void initView() {
        setContentView(R.layout.dialog_quit_tip);
        setDialogWidth(70);
        ButterKnife.bind(this);
    }

    public void setCancelTextColor(int color){
        tvCancel.setTextColor(color);
    }

    public void setCancelClickListener(View.OnClickListener onCancelClickListener){
        tvCancel.setOnClickListener(onCancelClickListener);
    }

    public void setCancelText(String text){
        tvCancel.setText(text);
    }

    public void setContent(String text){
        tvContent.setText(text);
    }

    public void setContinueAnswerTextColor(int color){
        tvContinueAnswer.setTextColor(color);
    }

    public void setContinueAnswerClickListener(View.OnClickListener onContinueAnswerClickListener){
        tvContinueAnswer.setOnClickListener(onContinueAnswerClickListener);
    }

    public void setContinueAnswerText(String text){
        tvContinueAnswer.setText(text);
    }

    /**
     * The argument is a total margin, not the dialog width: lp.width is the display width minus
     * SizeUtil.dp2px(margin). For example, a 1080 px display and dp2px(70) = 210 give 870 px, so a
     * larger value gives a narrower dialog.
     */
    protected void setDialogWidth(int margin){
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int windowWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.width = windowWidth - SizeUtil.dp2px(margin);
        dialogWindow.setAttributes(lp);
        // Removing the window's background drawable leaves visible only what the inflated layout
        // itself draws.
        dialogWindow.setBackgroundDrawable(null);
    }

    public void setQuitTextColor(int color){
        tvQuit.setTextColor(color);
    }

    public void setQuitClickListener(View.OnClickListener onQuitClickListener){
        tvQuit.setOnClickListener(onQuitClickListener);
    }

    public void setQuitText(String text){
        tvQuit.setText(text);
    }

    /**
     * 切换模式
     *
     * @param viewMode 0：正常模式
     *                 1：继续答题模式
     */
    public void setViewMode(String viewMode) {
        // A null argument or any value other than "0" and "1" changes neither view, so whatever
        // visibility the layout or an earlier call set stays in place.
        if ("0".equals(viewMode)) {
            llNormal.setVisibility(View.VISIBLE);
            tvContinueAnswer.setVisibility(View.GONE);
        } else if ("1".equals(viewMode)) {
            llNormal.setVisibility(View.GONE);
            tvContinueAnswer.setVisibility(View.VISIBLE);
        }
    }
}
