/*
 * Attaches the name and status TextViews and the divider of
 * ClassHomeworkStatusAdapter.ClassHomeworkStatusViewHolder to views in a row layout, and releases
 * them on unbind. Each required lookup must find its id, with tv_1 and tv_2 as TextViews, or the
 * constructor fails. The first unbind clears the fields and the target; any later call throws
 * IllegalStateException.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassHomeworkStatusAdapter$ClassHomeworkStatusViewHolder_ViewBinding implements Unbinder {
    private com.fenvonia.modulestatistic.adapter.ClassHomeworkStatusAdapter.ClassHomeworkStatusViewHolder target;

    public ClassHomeworkStatusAdapter$ClassHomeworkStatusViewHolder_ViewBinding(com.fenvonia.modulestatistic.adapter.ClassHomeworkStatusAdapter.ClassHomeworkStatusViewHolder target, View view) {
        this.target = target;
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv_1, "field 'tv1'", TextView.class);
        target.vDivider1 = Utils.findRequiredView(view, R.id.v_divider_1, "field 'vDivider1'");
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv_2, "field 'tv2'", TextView.class);
    }

    @Override
    public void unbind() {
        com.fenvonia.modulestatistic.adapter.ClassHomeworkStatusAdapter.ClassHomeworkStatusViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv1 = null;
            target.vDivider1 = null;
            target.tv2 = null;
        }
    }
}
