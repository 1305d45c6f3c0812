/*
 * Fills NoticeTextDialog's four view fields by id from the bound view and throws with the field's
 * name if one is missing. unbind nulls the same four fields. target is cleared first, so a second
 * unbind throws IllegalStateException instead of running again.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulejpush.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoticeTextDialog_ViewBinding implements Unbinder {
    private NoticeTextDialog target;

    public NoticeTextDialog_ViewBinding(NoticeTextDialog target, View view) {
        this.target = target;

        target.tvNoticeTitle = Utils.findRequiredViewAsType(view, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.tvNoticeContent = Utils.findRequiredViewAsType(view, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        // vDivider is looked up as a plain View, with no type check, unlike the three TextViews.
        target.vDivider = Utils.findRequiredView(view, R.id.v_divider, "field 'vDivider'");
        target.tvInfoOK = Utils.findRequiredViewAsType(view, R.id.tv_info_ok, "field 'tvInfoOK'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeTextDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoticeTitle = null;
        target.tvNoticeContent = null;
        target.vDivider = null;
        target.tvInfoOK = null;
    }
}
