/*
 * Shows a pushed image in a plain dialog whose OK button dismisses it. The constructor inflates
 * the layout and binds the views, so loadImage can be called right after construction and before
 * show.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonia.modulejpush.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class NoticeImageDialog extends Dialog {

    @BindView(R.id.iv_notice_content)
    ImageView ivNoticeContent;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_info_ok)
    TextView tvInfoOK;

    public NoticeImageDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(R.layout.notice_image);
        ButterKnife.bind(this);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * imageId is handed straight to Glide as the load source. The placeholder shows until the
     * image arrives, and the image is center-cropped into the view.
     */
    public void loadImage(String imageId) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.placeholder).centerCrop();
        Glide.with(getContext())
                .load(imageId)
                .apply(options)
                .into(ivNoticeContent);
    }
}
