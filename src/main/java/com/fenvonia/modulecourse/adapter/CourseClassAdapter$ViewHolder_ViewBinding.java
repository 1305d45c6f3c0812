package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import r3.IdResources;

import w0.c_2;

/**
 * Assigns each of the holder's six view fields from source by resource id.
 */
public class CourseClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseClassAdapter.ViewHolder target;

  public CourseClassAdapter$ViewHolder_ViewBinding(CourseClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCurriculum = c_2.c(source, IdResources.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
    target.tvNickName = c_2.c(source, IdResources.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvClassNo = c_2.c(source, IdResources.tv_classNo, "field 'tvClassNo'", TextView.class);
    target.tvContent = c_2.c(source, IdResources.tv_content, "field 'tvContent'", TextView.class);
    target.tvClickName = c_2.c(source, IdResources.tv_clickName, "field 'tvClickName'", TextView.class);
    target.rlItem = c_2.c(source, IdResources.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseClassAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeat call fails at the check above.
    this.target = null;

    // Drops the holder's references to the bound views.
    target.ivCurriculum = null;
    target.tvNickName = null;
    target.tvClassNo = null;
    target.tvContent = null;
    target.tvClickName = null;
    target.rlItem = null;
  }
}
