/*
 * Binds every annotated view field of CourseListActivity from its content view. The constructor
 * looks up each resource ID in source, type-checks the view and assigns the field, and unbind
 * later nulls all of them. CourseListActivity reads these fields right after binding in onCreate,
 * so this must run first. The two header views are not bound here; the header holder binds them
 * separately from the inflated header layout.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.google.android.material.tabs.TabLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses this to reject repeated calls.
     */
    private CourseListActivity target;

    /**
     * Each lookup throws, naming the field, if the ID is absent from source or the view has a
     * different type, so the layout must contain all eighteen views.
     */
    public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
        this.target = target;

        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
        target.tlActivityCourseList = Utils.findRequiredViewAsType(source, R.id.tl_activity_course_list, "field 'tlActivityCourseList'", TabLayout.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
        target.tvStateName = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tvStateName'", TextView.class);
        target.tvTextbookName = Utils.findRequiredViewAsType(source, R.id.tv_textbook_name, "field 'tvTextbookName'", TextView.class);
        target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
        target.tvTermName = Utils.findRequiredViewAsType(source, R.id.tv_term_name, "field 'tvTermName'", TextView.class);
        target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
        target.rlLabelName = Utils.findRequiredViewAsType(source, R.id.rl_labelName, "field 'rlLabelName'", RecyclerView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.nsvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.nsv_course_introduce, "field 'nsvCourseIntroduce'", NestedScrollView.class);
        target.clFeedback = Utils.findRequiredViewAsType(source, R.id.cl_feedback, "field 'clFeedback'", ConstraintLayout.class);
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.nsvCourseList = Utils.findRequiredViewAsType(source, R.id.nsv_course_list, "field 'nsvCourseList'", NestedScrollView.class);
        target.rvReleaseForeCourseList = Utils.findRequiredViewAsType(source, R.id.rv_release_fore_course_list, "field 'rvReleaseForeCourseList'", RecyclerView.class);
    }

    /**
     * Clears the target first and then each field, so the activity's views can no longer be
     * reached through it. A second call throws IllegalStateException because target is already
     * null.
     */
    @Override
    public void unbind() {
        CourseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvCourseListName = null;
        target.tlActivityCourseList = null;
        target.tvCourseName = null;
        target.tvTeacherName = null;
        target.tvSubjectName = null;
        target.tvStateName = null;
        target.tvTextbookName = null;
        target.tvGradeName = null;
        target.tvTermName = null;
        target.tvLabelName = null;
        target.rlLabelName = null;
        target.tvIntroduce = null;
        target.nsvCourseIntroduce = null;
        target.clFeedback = null;
        target.tvFeedback = null;
        target.nsvCourseList = null;
        target.rvReleaseForeCourseList = null;
    }
}
