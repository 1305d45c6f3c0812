/*
 * Connects the views of one course-package card to the fields of a
 * NewCurriculumAdapter.NewCurriculumViewHolder, and releases them later. The constructor looks up
 * each required view by id in the inflated item and assigns it, typed, to the holder. unbind
 * clears those same six fields and may be called only once per binding.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class NewCurriculumAdapter$NewCurriculumViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a second unbind call can be detected.
   */
  private NewCurriculumAdapter.NewCurriculumViewHolder target;

  public NewCurriculumAdapter$NewCurriculumViewHolder_ViewBinding(
      NewCurriculumAdapter.NewCurriculumViewHolder target, View source) {
    this.target = target;

    target.ivNewCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_new_curriculum, "field 'ivNewCurriculum'", ImageView.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.rvClassHour = Utils.findRequiredViewAsType(source, R.id.rv_class_hour, "field 'rvClassHour'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvStartLearning = Utils.findRequiredViewAsType(source, R.id.tv_start_learning, "field 'tvStartLearning'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCurriculumAdapter.NewCurriculumViewHolder target = this.target;
    // A second call finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewCurriculum = null;
    target.tvCurriculumName = null;
    target.tvSubject = null;
    target.rvClassHour = null;
    target.tvMore = null;
    target.tvStartLearning = null;
  }
}
