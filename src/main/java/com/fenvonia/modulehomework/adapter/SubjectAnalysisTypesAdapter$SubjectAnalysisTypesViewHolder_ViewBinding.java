/*
 * Binds a SubjectAnalysisTypesViewHolder: the constructor looks up the required title TextView and
 * the nested option RecyclerView in the source view and assigns them to the holder's fields, and
 * unbind nulls both.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding implements Unbinder {
  private SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target;

  @UiThread
  public SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding(
      SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of another type, and the
    // description string names the field in that error.
    target.tvSubjectTypes = Utils.findRequiredViewAsType(source, R.id.tv_subject_types, "field 'tvSubjectTypes'", TextView.class);
    target.rvSubjectOption = Utils.findRequiredViewAsType(source, R.id.rv_subject_option, "field 'rvSubjectOption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectTypes = null;
    target.rvSubjectOption = null;
  }
}
