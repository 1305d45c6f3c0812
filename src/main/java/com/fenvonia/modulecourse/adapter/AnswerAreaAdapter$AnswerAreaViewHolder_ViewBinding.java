package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import resources.IdResources;

import w0.c_2;

/**
 * Binds the option number and content TextViews of AnswerAreaViewHolder. A second unbind() throws
 * IllegalStateException.
 */
public class AnswerAreaAdapter$AnswerAreaViewHolder_ViewBinding implements Unbinder {
  private AnswerAreaAdapter.AnswerAreaViewHolder target;

  public AnswerAreaAdapter$AnswerAreaViewHolder_ViewBinding(AnswerAreaAdapter.AnswerAreaViewHolder target,
      View source) {
    this.target = target;

    target.tvOptionNo = c_2.c(source, IdResources.tvOptionNo, "field 'tvOptionNo'", TextView.class);
    target.tvOptionContent = c_2.c(source, IdResources.tvOptionContent, "field 'tvOptionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerAreaAdapter.AnswerAreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionNo = null;
    target.tvOptionContent = null;
  }
}
