/*
 * Fills the option-number and option-content TextViews of an AnswerAreaViewHolder from its item
 * view and nulls both on unbind. The first unbind clears target, so a second call throws.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class AnswerAreaAdapter$AnswerAreaViewHolder_ViewBinding implements Unbinder {
  private AnswerAreaAdapter.AnswerAreaViewHolder target;

  public AnswerAreaAdapter$AnswerAreaViewHolder_ViewBinding(AnswerAreaAdapter.AnswerAreaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id, instead of leaving the field null.
    target.tvOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_option_no, "field 'tvOptionNo'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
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
