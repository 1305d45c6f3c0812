/*
 * Looks up the two option TextViews of an AnswerMtsViewHolder in its item view and clears them on
 * unbind. target is nulled on the first unbind, so calling unbind again throws
 * IllegalStateException.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class AnswerMtsAdapter$AnswerMtsViewHolder_ViewBinding implements Unbinder {
  private AnswerMtsAdapter.AnswerMtsViewHolder target;

  public AnswerMtsAdapter$AnswerMtsViewHolder_ViewBinding(AnswerMtsAdapter.AnswerMtsViewHolder target,
      View source) {
    this.target = target;

    // A missing id makes these lookups throw, naming the field in the message, rather than
    // returning null.
    target.tvOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_option_no, "field 'tvOptionNo'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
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
