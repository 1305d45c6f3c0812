/*
 * Binds ClassHomeworkActivity's toolbar, exam list and no-data layout to their views when
 * ButterKnife.bind runs, and clears them in unbind.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassHomeworkActivity_ViewBinding implements Unbinder {
    private ClassHomeworkActivity target;

    public ClassHomeworkActivity_ViewBinding(ClassHomeworkActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type.
        target.tbClassHomework = Utils.findRequiredViewAsType(source, R.id.tb_class_homework, "field 'tbClassHomework'", Toolbar.class);
        target.rvClassHomework = Utils.findRequiredViewAsType(source, R.id.rv_class_homework, "field 'rvClassHomework'", RecyclerView.class);
        target.llFragmentCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_course_no_data, "field 'llFragmentCourseNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClassHomeworkActivity target = this.target;
        // Rejects a second unbind, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassHomework = null;
        target.rvClassHomework = null;
        target.llFragmentCourseNoData = null;
    }
}
