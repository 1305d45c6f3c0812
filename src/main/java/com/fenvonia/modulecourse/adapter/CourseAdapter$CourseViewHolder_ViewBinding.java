package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import r3.IdResources;

import w0.c_2;

public class CourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.CourseViewHolder target;

  public CourseAdapter$CourseViewHolder_ViewBinding(CourseAdapter.CourseViewHolder target,
      View source) {
    this.target = target;

    target.ivTeachingGatherImg = c_2.c(source, IdResources.iv_teachingGather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.ivIsnew = c_2.c(source, IdResources.iv_isnew, "field 'ivIsnew'", ImageView.class);
    target.tvTeachingGatherName = c_2.c(source, IdResources.tv_teachingGather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.tvClassName = c_2.c(source, IdResources.tv_className, "field 'tvClassName'", TextView.class);
    target.tvUpdateTime = c_2.c(source, IdResources.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvIsOpen = c_2.c(source, IdResources.tv_is_open, "field 'tvIsOpen'", TextView.class);
    target.cvCourse = c_2.c(source, IdResources.cv_course, "field 'cvCourse'", CardView.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.CourseViewHolder target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeat call reaches the check above.
    this.target = null;

    // Nulls every bound view so the holder no longer refers to them.
    target.ivTeachingGatherImg = null;
    target.ivIsnew = null;
    target.tvTeachingGatherName = null;
    target.tvClassName = null;
    target.tvUpdateTime = null;
    target.tvIsOpen = null;
    target.cvCourse = null;
  }
}
