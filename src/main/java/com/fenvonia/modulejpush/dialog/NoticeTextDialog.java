/*
 * Shows pushed text in a scrollable dialog. When the text holds a link, it replaces the link with
 * a highlighted, underlined label, and a tap opens the link in a browser. initView runs in the
 * constructor before showContent can be called, because showContent writes to the bound content
 * view.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulejpush.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.LCApplication;

public class NoticeTextDialog extends Dialog {
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_info_ok)
    TextView tvInfoOK;

    public NoticeTextDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(R.layout.notice_text);
        ButterKnife.bind(this);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Scrolling movement lets a long notice scroll inside the TextView instead of being cut
        // off.
        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void showContent(final String content) {
        tvNoticeContent.setText(content);
        if (content.contains("http")) {
            tvNoticeContent.setClickable(true);
            String prefix = content.substring(0, content.indexOf("http"));
            final String link = content.substring(prefix.length()).split("\\s", 2)[0];
            String rest = content.substring(prefix.length() + link.length());
            SpannableString spannableString = new SpannableString(prefix + "点我跳转详细推荐页面" + rest);
            // The highlight colour is read through the application context rather than the
            // dialog's.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(LCApplication.getContext().getResources().getColor(R.color.highlight));
            spannableString.setSpan(colorSpan, prefix.length(), prefix.length() + "点我跳转详细推荐页面".length(), 0);
            spannableString.setSpan(new UnderlineSpan(), prefix.length(), prefix.length() + "点我跳转详细推荐页面".length(), 0);
            tvNoticeContent.setText(spannableString);
            // The listener is on the whole TextView, so a tap anywhere opens the URL, taken from
            // the first "http" up to the next whitespace.
            tvNoticeContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(link);
                    //打开网页
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                }
            });
        }
    }
}
