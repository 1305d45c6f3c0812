/*
 * Binds the two text fields of a CourseListAdapter.CourseListViewHolder by id under a root view,
 * and clears them once in unbind.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseListAdapter$CourseListViewHolder_ViewBinding implements Unbinder {
  private CourseListAdapter.CourseListViewHolder target;

  public CourseListAdapter$CourseListViewHolder_ViewBinding(
      CourseListAdapter.CourseListViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or if the view is not a TextView.
    target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_courseList_name, "field 'tvCourseListName'", TextView.class);
    target.tvUnfinish = Utils.findRequiredViewAsType(source, R.id.tv_unfinish, "field 'tvUnfinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseListAdapter.CourseListViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseListName = null;
    target.tvUnfinish = null;
  }
}
