package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

/**
 * Fills the holder's view fields from the item view and clears them again on unbind.
 */
public class MemberUnfinishedTeachingAdapter$MemberUnfinishedTeachingViewHolder_ViewBinding implements Unbinder {
  private MemberUnfinishedTeachingAdapter.MemberUnfinishedTeachingViewHolder target;

  public MemberUnfinishedTeachingAdapter$MemberUnfinishedTeachingViewHolder_ViewBinding(
          MemberUnfinishedTeachingAdapter.MemberUnfinishedTeachingViewHolder target,
          View source) {
    this.target = target;

    target.tvCourseName = c_2.c(source, ViewIds.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.rvCourse = c_2.c(source, ViewIds.rvCourse, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberUnfinishedTeachingAdapter.MemberUnfinishedTeachingViewHolder target = this.target;
    // A second unbind throws here, because target is cleared on the first call before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.rvCourse = null;
  }
}
