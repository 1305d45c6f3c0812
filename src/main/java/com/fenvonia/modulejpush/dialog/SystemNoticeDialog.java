/*
 * Shows a system notice as scrollable text with two actions: OK dismisses, and the navigator opens
 * the notice page by id and then dismisses. setContent and bindNavigator are separate calls. Until
 * bindNavigator runs, the navigator view has no click listener.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulejpush.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

public class SystemNoticeDialog extends Dialog {

    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_info_ok)
    TextView tvInfoOK;
    @BindView(R.id.tv_navigator_to)
    TextView tvNavigatorTo;

    public SystemNoticeDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(R.layout.system_notice);
        ButterKnife.bind(this);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setContent(final String content) {
        tvNoticeContent.setText(content);
    }

    /**
     * The listener captures sysNoticeId, so a later call replaces it with a listener for the new
     * id.
     */
    public void bindNavigator(final String sysNoticeId) {
        tvNavigatorTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/message/SystemNoticeActivity")
                        .withString("sysNoticeId", sysNoticeId)
                        .navigation();
                dismiss();
            }
        });
    }
}
