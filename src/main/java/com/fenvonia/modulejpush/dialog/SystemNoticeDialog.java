package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import res.Ids;
import res.Layouts;

import butterknife.BindView;
import butterknife.ButterKnife;

import j1.a_2;

/**
 * Dialog for a system notice, with OK to dismiss and a navigate button that opens the notice's
 * page.
 */
public class SystemNoticeDialog extends Dialog {

    @BindView(Ids.tvNoticeTitle)
    TextView tvNoticeTitle;
    @BindView(Ids.tvNoticeContent)
    TextView tvNoticeContent;
    @BindView(Ids.vDivider)
    View vDivider;
    @BindView(Ids.tvInfoOK)
    TextView tvInfoOK;
    @BindView(Ids.tvNavigatorTo)
    TextView tvNavigatorTo;

    public SystemNoticeDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(Layouts.systemNotice);
        ButterKnife.bind(this);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Lets long notice text scroll inside the view.
        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setContent(final String content) {
        tvNoticeContent.setText(content);
    }

    /**
     * tvNavigatorTo does nothing until this is called. Its click routes to the system notice page
     * with sysNoticeId, then dismisses the dialog.
     */
    public void bindNavigator(final String sysNoticeId) {
        tvNavigatorTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.c().a("/message/SystemNoticeActivity")
                        .P("sysNoticeId", sysNoticeId)
                        .z();
                dismiss();
            }
        });
    }
}
