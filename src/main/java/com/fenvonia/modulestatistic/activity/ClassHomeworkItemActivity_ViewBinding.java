/*
 * Wires ClassHomeworkItemActivity's toolbar, header views and question list to their ids in the
 * inflated layout when ButterKnife.bind is called, and sets them to null in unbind.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassHomeworkItemActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null and uses that to reject a second call.
     */
    private ClassHomeworkItemActivity target;

    public ClassHomeworkItemActivity_ViewBinding(ClassHomeworkItemActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the layout lacks the id or the view
        // cannot be cast to the given type.
        target.tbClassHomework = Utils.findRequiredViewAsType(source, R.id.tb_class_homework, "field 'tbClassHomework'", Toolbar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        // The divider is looked up as a plain View, with no type check.
        target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ConstraintLayout.class);
        target.rvClassHomework = Utils.findRequiredViewAsType(source, R.id.rv_class_homework, "field 'rvClassHomework'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassHomeworkItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity's bound fields are null, so any later use of them would throw
        // NullPointerException.
        target.tbClassHomework = null;
        target.tv1 = null;
        target.vDivider1 = null;
        target.tv2 = null;
        target.head = null;
        target.rvClassHomework = null;
    }
}
