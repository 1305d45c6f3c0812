package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import resources.IdResources;

import w0.c_2;

/**
 * This class fills the view fields of a NewCurriculumViewHolder from its item view using id
 * resources. unbind clears them again.
 */
public class NewCurriculumAdapter$NewCurriculumViewHolder_ViewBinding implements Unbinder {
  private NewCurriculumAdapter.NewCurriculumViewHolder target;

  public NewCurriculumAdapter$NewCurriculumViewHolder_ViewBinding(
      NewCurriculumAdapter.NewCurriculumViewHolder target, View source) {
    this.target = target;

    // Each field is looked up by its id resource, and the quoted field name is passed along with
    // it.
    target.ivNewCurriculum = c_2.c(source, IdResources.ivNewCurriculum, "field 'ivNewCurriculum'", ImageView.class);
    target.tvCurriculumName = c_2.c(source, IdResources.tvCurriculumName, "field 'tvCurriculumName'", TextView.class);
    target.tvSubject = c_2.c(source, IdResources.tvSubject, "field 'tvSubject'", TextView.class);
    target.rvClassHour = c_2.c(source, IdResources.rvClassHour, "field 'rvClassHour'", RecyclerView.class);
    target.tvMore = c_2.c(source, IdResources.tvMore, "field 'tvMore'", TextView.class);
    target.tvStartLearning = c_2.c(source, IdResources.tvStartLearning, "field 'tvStartLearning'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCurriculumAdapter.NewCurriculumViewHolder target = this.target;
    // unbind can run only once. Since target is cleared right below, a second call throws.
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
