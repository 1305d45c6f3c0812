/*
 * Attaches the question label, divider and rate TextViews of
 * ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder to the views with ids tv_1, v_divider_1 and
 * tv_2 in an item view. The itemId field is left to the adapter. unbind nulls each field and the
 * target. A second unbind throws IllegalStateException, so the binding can be released only once.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassHomeworkItemAdapter$ClassHomeworkItemViewHolder_ViewBinding implements Unbinder {
    private com.fenvonia.modulestatistic.adapter.ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder target;

    public ClassHomeworkItemAdapter$ClassHomeworkItemViewHolder_ViewBinding(com.fenvonia.modulestatistic.adapter.ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder target, View view) {
        this.target = target;
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv_1, "field 'tv1'", TextView.class);
        target.vDivider1 = Utils.findRequiredView(view, R.id.v_divider_1, "field 'vDivider1'");
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv_2, "field 'tv2'", TextView.class);
    }

    @Override
    public void unbind() {
        com.fenvonia.modulestatistic.adapter.ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder target = this.target;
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
