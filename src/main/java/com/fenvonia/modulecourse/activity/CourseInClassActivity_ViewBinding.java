/*
 * Connects a CourseInClassActivity instance to the views under a given root view. The constructor
 * looks up each required view by its resource ID, checks its type and stores it in the matching
 * field, so those fields can be used only after construction. ButterKnife's findRequiredViewAsType
 * throws, naming the field, if a view is missing or has another type. unbind reverses this by
 * clearing the same fields and dropping the target.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseInClassActivity_ViewBinding implements Unbinder {
  private CourseInClassActivity target;

  public CourseInClassActivity_ViewBinding(CourseInClassActivity target, View source) {
    this.target = target;

    target.tbActivityCourseInClass = Utils.findRequiredViewAsType(source, R.id.tb_activity_course_in_class, "field 'tbActivityCourseInClass'", Toolbar.class);
    target.llActivityCourseInClassNoData = Utils.findRequiredViewAsType(source, R.id.ll_activity_course_in_class_no_data, "field 'llActivityCourseInClassNoData'", LinearLayout.class);
    target.rvFragmentCourse = Utils.findRequiredViewAsType(source, R.id.rv_fragment_course, "field 'rvFragmentCourse'", RecyclerView.class);
    target.srlActivityCourseInClass = Utils.findRequiredViewAsType(source, R.id.srl_activity_course_in_class, "field 'srlActivityCourseInClass'", SwipeRefreshLayout.class);

      // The three load-more views are looked up in the same source view, so that layout must also
      // contain them or construction throws.
      target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
      target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
      target.llLoadMore = Utils.findRequiredViewAsType(source, R.id.ll_load_more, "field 'llLoadMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once: the target is cleared before the fields, so a second call finds it
    // null and throws IllegalStateException.
    CourseInClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbActivityCourseInClass = null;
    target.llActivityCourseInClassNoData = null;
    target.rvFragmentCourse = null;
    target.srlActivityCourseInClass = null;

      target.pbLoadMore = null;
      target.tvLoadMore = null;
      target.llLoadMore = null;
  }
}
