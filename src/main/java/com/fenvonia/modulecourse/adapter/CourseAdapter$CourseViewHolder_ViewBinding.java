/*
 * Binds the seven view fields of a CourseAdapter.CourseViewHolder to views found by id under a
 * given root view, and later clears them. The constructor fills every field at once. unbind nulls
 * those same fields and may succeed only once for each binding object.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

/**
 * Keeps the holder it filled so that unbind can clear the same object later.
 */
public class CourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.CourseViewHolder target;

  public CourseAdapter$CourseViewHolder_ViewBinding(CourseAdapter.CourseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or if the view is not of the given
    // class, and the quoted text names the field in that error.
    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teachingGather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.ivIsnew = Utils.findRequiredViewAsType(source, R.id.iv_isnew, "field 'ivIsnew'", ImageView.class);
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teachingGather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tvClassName'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvIsOpen = Utils.findRequiredViewAsType(source, R.id.tv_is_open, "field 'tvIsOpen'", TextView.class);
    target.cvCourse = Utils.findRequiredViewAsType(source, R.id.cv_course, "field 'cvCourse'", CardView.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.CourseViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding clears its holder at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeachingGatherImg = null;
    target.ivIsnew = null;
    target.tvTeachingGatherName = null;
    target.tvClassName = null;
    target.tvUpdateTime = null;
    target.tvIsOpen = null;
    target.cvCourse = null;
  }
}
