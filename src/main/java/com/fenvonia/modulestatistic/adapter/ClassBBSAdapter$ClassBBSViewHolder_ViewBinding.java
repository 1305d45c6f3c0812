package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

/**
 * Fills the holder's five text fields and four dividers from the row view by id. unbind clears
 * them all.
 */
public class ClassBBSAdapter$ClassBBSViewHolder_ViewBinding implements Unbinder {
    private com.fenvonia.modulestatistic.adapter.ClassBBSAdapter.ClassBBSViewHolder target;

    public ClassBBSAdapter$ClassBBSViewHolder_ViewBinding(com.fenvonia.modulestatistic.adapter.ClassBBSAdapter.ClassBBSViewHolder target, View view) {
        this.target = target;
        target.tv1 = c_2.c(view, ViewIds.tv1, "field 'tv1'", TextView.class);
        target.vDivider1 = c_2.b(view, ViewIds.v_divider1, "field 'vDivider1'");
        target.tv2 = c_2.c(view, ViewIds.tv2, "field 'tv2'", TextView.class);
        target.vDivider2 = c_2.b(view, ViewIds.v_divider2, "field 'vDivider2'");
        target.tv3 = c_2.c(view, ViewIds.tv3, "field 'tv3'", TextView.class);
        target.vDivider3 = c_2.b(view, ViewIds.v_divider3, "field 'vDivider3'");
        target.tv4 = c_2.c(view, ViewIds.tv4, "field 'tv4'", TextView.class);
        target.vDivider4 = c_2.b(view, ViewIds.v_divider4, "field 'vDivider4'");
        target.tv5 = c_2.c(view, ViewIds.tv5, "field 'tv5'", TextView.class);
    }

    @Override
    public void unbind() {
        com.fenvonia.modulestatistic.adapter.ClassBBSAdapter.ClassBBSViewHolder target = this.target;
        // unbind may run once. target is cleared first, so a repeated call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv1 = null;
            target.vDivider1 = null;
            target.tv2 = null;
            target.vDivider2 = null;
            target.tv3 = null;
            target.vDivider3 = null;
            target.tv4 = null;
            target.vDivider4 = null;
            target.tv5 = null;
        }
    }
}
