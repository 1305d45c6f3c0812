/*
 * Shows a class's icon, name, school and code in a dialog and lets the caller attach handlers to
 * its cancel and OK buttons. The constructor applies the dialog style, inflates the layout, sizes
 * the window and only then binds the view fields, so every setter below works only after
 * construction has finished. Callers fill in the text, load the icon and set listeners before
 * showing the dialog; the icon is fetched with Glide from the given address with an image-resize
 * query appended.
 */
package com.fenvonia.moduleclass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleclass.R;


public class ApplyJoinClassDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.iv_class_icon)
    ImageView ivClassIcon;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.dialog_info_cancle)
    Button dialogInfoCancle;
    @BindView(R.id.dialog_info_ok)
    Button dialogInfoOK;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * Kept so loadClassIcon can pass it to Glide.with.
     */
    private Context context;

    public ApplyJoinClassDialog(Context context) {
        super(context, R.style.login_dialog_style);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_apply_join_class);
        // Window width becomes the display width minus SizeUtil.dp2px(40), which leaves a margin
        // around the dialog.
        setDialogWidth(40);
        // Binding must follow setContentView, because the view lookups need the inflated layout;
        // until then every bound field is null.
        ButterKnife.bind(this);
    }

    public void setCancelListener(final View.OnClickListener onClickListener) {
        dialogInfoCancle.setOnClickListener(onClickListener);
    }

    public void setClassCode(String classCode) {
        tvClassCode.setText(classCode);
    }

    /**
     * Forces the icon visible whatever the layout's default, and appends the resize query to the
     * given address unchanged.
     */
    public void loadClassIcon(String classIcon) {
        ivClassIcon.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions();
        // The placeholder shows until the image arrives, and centerCrop fills the view's bounds.
        options.placeholder(R.drawable.class_icon_placeholder).centerCrop();
        Glide.with(context).load(classIcon + "?x-oss-process=image/resize,w_1440"
        ).apply(options).into(ivClassIcon);
    }

    public void setClassName(String className) {
        tvClassName.setText(className);
    }

    public void setOkListener(final View.OnClickListener onClickListener) {
        dialogInfoOK.setOnClickListener(onClickListener);
    }

    protected void setDialogWidth(int w) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay()
                .getWidth() - SizeUtil.dp2px(w);
        dialogWindow.setAttributes(lp);
        // Clearing the window background leaves only the layout's own drawing visible.
        dialogWindow.setBackgroundDrawable(null);
    }

    public void setSchoolName(String schoolName) {
        tvSchoolName.setText(schoolName);
    }
}
