/*
 * Binds a CourseWrapFragment's toolbar and content frame fields to views found in a given root
 * view, then clears both fields when unbind is called.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseWrapFragment_ViewBinding implements Unbinder {
    private CourseWrapFragment target;

    /**
     * Each lookup fails right away if the id is missing from the source view or its view has the
     * wrong type; the quoted field name is used in that error.
     */
    public CourseWrapFragment_ViewBinding(CourseWrapFragment target, View source) {
        this.target = target;

        target.tbFragmentCourse = Utils.findRequiredViewAsType(source, R.id.tb_fragment_course, "field 'tbFragmentCourse'", Toolbar.class);
        target.idCourseContent = Utils.findRequiredViewAsType(source, R.id.id_course_content, "field 'idCourseContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CourseWrapFragment target = this.target;
        // Unbinding works once: a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbFragmentCourse = null;
        target.idCourseContent = null;
    }
}
