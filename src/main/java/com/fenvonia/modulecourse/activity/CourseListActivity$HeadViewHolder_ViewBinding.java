/*
 * Binds the regular-lesson RecyclerView and the preview-section layout of CourseListActivity's
 * header holder from the inflated header view. unbind clears both fields and throws if it is
 * called a second time.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseListActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private CourseListActivity.HeadViewHolder target;

  public CourseListActivity$HeadViewHolder_ViewBinding(CourseListActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    // Both IDs must exist in the header layout passed in as source, or the lookup throws.
    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
    target.llForeCourseList = Utils.findRequiredViewAsType(source, R.id.ll_fore_course_list, "field 'llForeCourseList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseListActivity.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseList = null;
    target.llForeCourseList = null;
  }
}
