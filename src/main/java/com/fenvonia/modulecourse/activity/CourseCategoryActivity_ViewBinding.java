/*
 * Looks up the four views CourseCategoryActivity marks with BindView inside the given root view
 * and assigns them to its fields, then sets them back to null on unbind.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseCategoryActivity_ViewBinding implements Unbinder {

    private CourseCategoryActivity target;

    public CourseCategoryActivity_ViewBinding(CourseCategoryActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
        target.rvCurriculumName = Utils.findRequiredViewAsType(source, R.id.rv_curriculum_name, "field 'rvCurriculumName'", RecyclerView.class);
        target.llFragmentCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_course_no_data, "field 'llFragmentCourseNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseCategoryActivity target = this.target;
        // A second unbind throws, because the first one drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.rvSubject = null;
        target.rvCurriculumName = null;
        target.llFragmentCourseNoData = null;
    }
}
