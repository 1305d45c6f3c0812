/*
 * Fills the five text fields and four divider fields of ClassBBSAdapter.ClassBBSViewHolder from an
 * item view and releases them on unbind. ButterKnife.bind(this, itemView) in the holder's
 * constructor finds this class by the holder's binary name with _ViewBinding appended and calls
 * its two-argument constructor. Each lookup requires the id to exist in the item layout, and the
 * text fields must be TextViews.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassBBSAdapter$ClassBBSViewHolder_ViewBinding implements Unbinder {
    private com.fenvonia.modulestatistic.adapter.ClassBBSAdapter.ClassBBSViewHolder target;

    public ClassBBSAdapter$ClassBBSViewHolder_ViewBinding(com.fenvonia.modulestatistic.adapter.ClassBBSAdapter.ClassBBSViewHolder target, View view) {
        this.target = target;
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv_1, "field 'tv1'", TextView.class);
        // Dividers are looked up with findRequiredView and kept as plain Views, since no type
        // check is requested for them.
        target.vDivider1 = Utils.findRequiredView(view, R.id.v_divider_1, "field 'vDivider1'");
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv_2, "field 'tv2'", TextView.class);
        target.vDivider2 = Utils.findRequiredView(view, R.id.v_divider_2, "field 'vDivider2'");
        target.tv3 = Utils.findRequiredViewAsType(view, R.id.tv_3, "field 'tv3'", TextView.class);
        target.vDivider3 = Utils.findRequiredView(view, R.id.v_divider_3, "field 'vDivider3'");
        target.tv4 = Utils.findRequiredViewAsType(view, R.id.tv_4, "field 'tv4'", TextView.class);
        target.vDivider4 = Utils.findRequiredView(view, R.id.v_divider_4, "field 'vDivider4'");
        target.tv5 = Utils.findRequiredViewAsType(view, R.id.tv_5, "field 'tv5'", TextView.class);
    }

    @Override
    public void unbind() {
        com.fenvonia.modulestatistic.adapter.ClassBBSAdapter.ClassBBSViewHolder target = this.target;
        // target doubles as the bound flag: a null value means unbind already ran, and a second
        // call throws instead of doing nothing.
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
