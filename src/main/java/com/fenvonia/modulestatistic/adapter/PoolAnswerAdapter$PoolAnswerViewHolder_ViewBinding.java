/*
 * Connects the answer-text view of an exam-option row to PoolAnswerAdapter's holder. Construction
 * stores the TextView found in the row, and unbind clears it, throwing if it is called twice.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class PoolAnswerAdapter$PoolAnswerViewHolder_ViewBinding implements Unbinder {
  private PoolAnswerAdapter.PoolAnswerViewHolder target;

  public PoolAnswerAdapter$PoolAnswerViewHolder_ViewBinding(PoolAnswerAdapter.PoolAnswerViewHolder target,
                                                            View source) {
    this.target = target;

    // Throws if the row lacks tv_pool_answer or that view is not a TextView.
    target.tvPoolAnswer = Utils.findRequiredViewAsType(source, R.id.tv_pool_answer, "field 'tvPoolAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    PoolAnswerAdapter.PoolAnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoolAnswer = null;
  }
}
