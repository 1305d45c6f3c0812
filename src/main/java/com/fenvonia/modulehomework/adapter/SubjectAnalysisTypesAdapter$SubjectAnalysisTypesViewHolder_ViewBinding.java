package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import resource.IdRes;

import w0.c_2;

/**
 * Binds the title text and the nested option grid of a type row. unbind clears both fields so the
 * holder keeps no view references.
 */
public class SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding implements Unbinder {
  private SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target;

  @UiThread
  public SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding(
      SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target, View source) {
    this.target = target;

    target.tvSubjectTypes = c_2.c(source, IdRes.tv_subject_types, "field 'tvSubjectTypes'", TextView.class);
    target.rvSubjectOption = c_2.c(source, IdRes.rv_subject_option, "field 'rvSubjectOption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectTypes = null;
    target.rvSubjectOption = null;
  }
}
