/*
 * Binds the six view fields of a CourseClassAdapter.ViewHolder to views found by id under a root
 * view, and clears them again. The constructor fills every field at once, and unbind nulls them
 * and may succeed only once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseClassAdapter.ViewHolder target;

  public CourseClassAdapter$ViewHolder_ViewBinding(CourseClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view has a different class,
    // naming the quoted field in the error.
    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvClassNo = Utils.findRequiredViewAsType(source, R.id.tv_classNo, "field 'tvClassNo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvClickName = Utils.findRequiredViewAsType(source, R.id.tv_clickName, "field 'tvClickName'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseClassAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurriculum = null;
    target.tvNickName = null;
    target.tvClassNo = null;
    target.tvContent = null;
    target.tvClickName = null;
    target.rlItem = null;
  }
}
