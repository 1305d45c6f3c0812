package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

/**
 * Fills tv1, tv2 and vDivider1 from the row view by id. itemId is set in onBindViewHolder.
 */
public class ClassHomeworkItemAdapter$ClassHomeworkItemViewHolder_ViewBinding implements Unbinder {
    private com.fenvonia.modulestatistic.adapter.ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder target;

    public ClassHomeworkItemAdapter$ClassHomeworkItemViewHolder_ViewBinding(com.fenvonia.modulestatistic.adapter.ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder target, View view) {
        this.target = target;
        target.tv1 = c_2.c(view, ViewIds.tv1, "field 'tv1'", TextView.class);
        target.vDivider1 = c_2.b(view, ViewIds.v_divider1, "field 'vDivider1'");
        target.tv2 = c_2.c(view, ViewIds.tv2, "field 'tv2'", TextView.class);
    }

    @Override
    public void unbind() {
        com.fenvonia.modulestatistic.adapter.ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder target = this.target;
        // unbind may run once. target is cleared first, so a repeated call throws
        // IllegalStateException.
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
