/*
 * Binds SystemNoticeDialog's five view fields, the same four as the text dialog plus the navigator
 * TextView. Each lookup is required, so a layout missing any of these ids throws with that field's
 * name at bind time. unbind nulls all five and works once, because target is cleared first and a
 * second call throws IllegalStateException.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulejpush.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SystemNoticeDialog_ViewBinding implements Unbinder {
    private SystemNoticeDialog target;

    public SystemNoticeDialog_ViewBinding(SystemNoticeDialog target, View view) {
        this.target = target;

        target.tvNoticeTitle = Utils.findRequiredViewAsType(view, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.tvNoticeContent = Utils.findRequiredViewAsType(view, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        target.vDivider = Utils.findRequiredView(view, R.id.v_divider, "field 'vDivider'");
        target.tvInfoOK = Utils.findRequiredViewAsType(view, R.id.tv_info_ok, "field 'tvInfoOK'", TextView.class);
        // tv_navigator_to must be in the dialog's layout. The dialog binds in its constructor, so
        // a missing view makes construction fail here.
        target.tvNavigatorTo = Utils.findRequiredViewAsType(view, R.id.tv_navigator_to, "field 'tvNavigatorTo'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemNoticeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoticeTitle = null;
        target.tvNoticeContent = null;
        target.vDivider = null;
        target.tvInfoOK = null;
        target.tvNavigatorTo = null;
    }
}
