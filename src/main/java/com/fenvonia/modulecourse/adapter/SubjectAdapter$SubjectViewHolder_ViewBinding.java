/*
 * Looks up the tv_subject view inside an inflated row as a TextView and stores it in the holder's
 * tvSubject field at construction. unbind clears that field and the target reference, so calling
 * it twice throws IllegalStateException.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class SubjectAdapter$SubjectViewHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.SubjectViewHolder target;

  public SubjectAdapter$SubjectViewHolder_ViewBinding(SubjectAdapter.SubjectViewHolder target,
      View source) {
    this.target = target;

    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectAdapter.SubjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
  }
}
