/*
 * Binds a SubjectTypesViewHolder: the constructor finds the required section-title TextView and
 * the nested option RecyclerView in the source view and stores them in the holder. unbind releases
 * both references.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class SubjectTypesAdapter$SubjectTypesViewHolder_ViewBinding implements Unbinder {
  private SubjectTypesAdapter.SubjectTypesViewHolder target;

  @UiThread
  public SubjectTypesAdapter$SubjectTypesViewHolder_ViewBinding(
      SubjectTypesAdapter.SubjectTypesViewHolder target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes findRequiredViewAsType throw, with the
    // description string naming the field.
    target.tvSubjectTypes = Utils.findRequiredViewAsType(source, R.id.tv_subject_types, "field 'tvSubjectTypes'", TextView.class);
    target.rvSubjectOption = Utils.findRequiredViewAsType(source, R.id.rv_subject_option, "field 'rvSubjectOption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectTypesAdapter.SubjectTypesViewHolder target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectTypes = null;
    target.rvSubjectOption = null;
  }
}
