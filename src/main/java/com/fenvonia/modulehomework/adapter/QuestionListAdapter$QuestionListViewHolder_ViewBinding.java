/*
 * Assigns the three text views of a question-list row to their holder fields when ButterKnife.bind
 * runs in the holder's constructor, and clears them again on unbind. Each lookup needs its id
 * present in the row as a TextView, otherwise binding fails and names the field. unbind may run
 * only once, since a second call finds the target already null and throws.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class QuestionListAdapter$QuestionListViewHolder_ViewBinding implements Unbinder {
  private QuestionListAdapter.QuestionListViewHolder target;

  public QuestionListAdapter$QuestionListViewHolder_ViewBinding(QuestionListAdapter.QuestionListViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestionListType = Utils.findRequiredViewAsType(source, R.id.tvQuestionListType, "field 'tvQuestionListType'", TextView.class);
    target.tvQuestionListName = Utils.findRequiredViewAsType(source, R.id.tvQuestionListName, "field 'tvQuestionListName'", TextView.class);
    target.tvQuestionListStatus = Utils.findRequiredViewAsType(source, R.id.tvQuestionListStatus, "field 'tvQuestionListStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionListAdapter.QuestionListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionListType = null;
    target.tvQuestionListName = null;
    target.tvQuestionListStatus = null;
  }
}
