/*
 * Binds a SubjectTypeViewHolder by finding the required TextView with id tv_subject_type in the
 * source view and assigning it to tvSubjectType; unbind nulls the field.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding implements Unbinder {
  private SubjectTypeAdapter.SubjectTypeViewHolder target;

  @UiThread
  public SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding(
      SubjectTypeAdapter.SubjectTypeViewHolder target, View source) {
    this.target = target;

    target.tvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'tvSubjectType'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectTypeAdapter.SubjectTypeViewHolder target = this.target;
    // After the first unbind, target is null, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectType = null;
  }
}
