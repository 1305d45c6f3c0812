package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import resource.IdRes;

import w0.c_2;

/**
 * Binds tvSubjectType from the row view. unbind nulls it so the holder drops the view.
 */
public class SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding implements Unbinder {
  private SubjectTypeAdapter.SubjectTypeViewHolder target;

  @UiThread
  public SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding(
      SubjectTypeAdapter.SubjectTypeViewHolder target, View source) {
    this.target = target;

    target.tvSubjectType = c_2.c(source, IdRes.tv_subject_type, "field 'tvSubjectType'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectTypeAdapter.SubjectTypeViewHolder target = this.target;
    // Calling unbind again throws, as target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectType = null;
  }
}
