package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import res.Drawables;
import res.Ids;
import res.Layouts;

import butterknife.BindView;
import butterknife.ButterKnife;

import l2.e_2;

import o1.c_2;

/**
 * Dialog showing one notice image, with an OK button that dismisses it.
 */
public class NoticeImageDialog extends Dialog {

    @BindView(Ids.ivNoticeContent)
    ImageView ivNoticeContent;
    @BindView(Ids.vDivider)
    View vDivider;
    @BindView(Ids.tvInfoOK)
    TextView tvInfoOK;

    public NoticeImageDialog(Context context) {
        super(context);
        // Binding here, in the constructor, means views exist before loadImage or show is called.
        initView();
    }

    private void initView() {
        setContentView(Layouts.noticeImage);
        // Must follow setContentView, since the bindings look up views in that layout.
        ButterKnife.bind(this);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * imageId is used unchanged as the image source, and the placeholder drawable stays set as an
     * option.
     */
    public void loadImage(String imageId) {
        e_2 options = new e_2();
        options.S(Drawables.placeholder).c();
        c_2.u(getContext())
                .t(imageId)
                .a(options)
                .k(ivNoticeContent);
    }
}
