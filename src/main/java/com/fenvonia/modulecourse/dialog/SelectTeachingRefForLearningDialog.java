/*
 * Shows the teaching-plan choice dialog. Its back and restart buttons run only the listeners the
 * caller passes in, because the dialog attaches no actions of its own. Views are bound in the
 * constructor, so both setters work right after construction.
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
 * 选择教学案
 */
public class SelectTeachingRefForLearningDialog extends Dialog {
    @BindView(R.id.tv_dialog_title)

    TextView tvDialogTitle;
    @BindView(R.id.v_divider)

    View vDivider;
    @BindView(R.id.btn_restart)

    Button btnRestart;
    @BindView(R.id.btn_back)

    Button btnBack;
    @BindView(R.id.ll_btn)

    LinearLayout llBtn;

    public SelectTeachingRefForLearningDialog(Context context) {
        super(context, R.style.DialogTheme);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_select_teaching_ref_for_learning);
        ButterKnife.bind(this);
    }

    /**
     * Each setter replaces any listener already set on its button.
     */
    public void setBackClickListener(View.OnClickListener onClickListener) {

        btnBack.setOnClickListener(onClickListener);
    }

    public void setRestartClickListener(View.OnClickListener onClickListener) {

        btnRestart.setOnClickListener(onClickListener);
    }
}
