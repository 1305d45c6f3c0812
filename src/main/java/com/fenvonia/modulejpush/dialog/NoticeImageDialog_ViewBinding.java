/*
 * Fills NoticeImageDialog's three view fields by id and fails with the quoted field name when a
 * required view is missing from the layout. unbind nulls the same fields and works once: target is
 * cleared first, so a second call throws.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonia.modulejpush.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoticeImageDialog_ViewBinding implements Unbinder {
    private NoticeImageDialog target;

    public NoticeImageDialog_ViewBinding(NoticeImageDialog target, View view) {
        this.target = target;

        target.ivNoticeContent = Utils.findRequiredViewAsType(view, R.id.iv_notice_content, "field 'ivNoticeContent'", ImageView.class);
        // vDivider is a plain View, so it is looked up without a type check.
        target.vDivider = Utils.findRequiredView(view, R.id.v_divider, "field 'vDivider'");
        target.tvInfoOK = Utils.findRequiredViewAsType(view, R.id.tv_info_ok, "field 'tvInfoOK'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeImageDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNoticeContent = null;
        target.vDivider = null;
        target.tvInfoOK = null;
    }
}
