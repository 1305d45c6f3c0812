/*
 * Binds the two views of a member-unfinished-teaching row to its view holder, and clears them
 * again. The constructor finds the course-name TextView and the nested RecyclerView in the row
 * view and stores them on the holder. unbind nulls both fields and may run only once per binding.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class MemberUnfinishedTeachingAdapter$MemberUnfinishedTeachingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MemberUnfinishedTeachingAdapter.MemberUnfinishedTeachingViewHolder target;

  public MemberUnfinishedTeachingAdapter$MemberUnfinishedTeachingViewHolder_ViewBinding(
          MemberUnfinishedTeachingAdapter.MemberUnfinishedTeachingViewHolder target,
          View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type,
    // so a layout mismatch shows up as soon as the holder is built.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberUnfinishedTeachingAdapter.MemberUnfinishedTeachingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.rvCourse = null;
  }
}
