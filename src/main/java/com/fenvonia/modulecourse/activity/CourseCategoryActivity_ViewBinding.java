package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import resources.IdResources;

/**
 * Fills the four view fields of CourseCategoryActivity from source and clears them again in
 * unbind.
 */
public class CourseCategoryActivity_ViewBinding implements Unbinder {

    private CourseCategoryActivity target;

    public CourseCategoryActivity_ViewBinding(CourseCategoryActivity target, View source) {
        this.target = target;

        target.tlTitle = w0.c_2.c(source, IdResources.tlTitle, "field 'tlTitle'", Toolbar.class);
        target.rvSubject = w0.c_2.c(source, IdResources.rvSubject, "field 'rvSubject'", RecyclerView.class);
        target.rvCurriculumName = w0.c_2.c(source, IdResources.rvCurriculumName, "field 'rvCurriculumName'", RecyclerView.class);
        target.llFragmentCourseNoData = w0.c_2.c(source, IdResources.llFragmentCourseNoData, "field 'llFragmentCourseNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseCategoryActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbinding.
        target.tlTitle = null;
        target.rvSubject = null;
        target.rvCurriculumName = null;
        target.llFragmentCourseNoData = null;
    }
}
