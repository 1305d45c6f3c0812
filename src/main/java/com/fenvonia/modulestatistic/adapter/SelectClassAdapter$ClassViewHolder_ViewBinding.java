package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

/**
 * Binds only the three views. classId is not a view and is set in onBindViewHolder.
 */
public class SelectClassAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private SelectClassAdapter.ClassViewHolder target;

  public SelectClassAdapter$ClassViewHolder_ViewBinding(SelectClassAdapter.ClassViewHolder target,
                                                        View source) {
    this.target = target;

    target.ivClassImg = c_2.c(source, ViewIds.ivClassImg, "field 'ivClassImg'", ImageView.class);
    target.tvClassName = c_2.c(source, ViewIds.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvStudentCount = c_2.c(source, ViewIds.tvStudentCount, "field 'tvStudentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectClassAdapter.ClassViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call before the view fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImg = null;
    target.tvClassName = null;
    target.tvStudentCount = null;
  }
}
