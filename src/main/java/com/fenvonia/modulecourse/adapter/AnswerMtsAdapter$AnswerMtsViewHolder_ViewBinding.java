package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import resources.IdResources;

import w0.c_2;

/**
 * Binds the two option TextViews of AnswerMtsViewHolder. Calling unbind() twice throws
 * IllegalStateException.
 */
public class AnswerMtsAdapter$AnswerMtsViewHolder_ViewBinding implements Unbinder {
  private AnswerMtsAdapter.AnswerMtsViewHolder target;

  public AnswerMtsAdapter$AnswerMtsViewHolder_ViewBinding(AnswerMtsAdapter.AnswerMtsViewHolder target,
      View source) {
    this.target = target;

    target.tvOptionNo = c_2.c(source, IdResources.tvOptionNo, "field 'tvOptionNo'", TextView.class);
    target.tvOptionContent = c_2.c(source, IdResources.tvOptionContent, "field 'tvOptionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerMtsAdapter.AnswerMtsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionNo = null;
    target.tvOptionContent = null;
  }
}
