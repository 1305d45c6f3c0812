/*
 * Attaches the two text views and the divider of an answer row holder by looking each up by id in
 * the row view, and detaches them in unbind. A missing id fails construction with the quoted field
 * name. unbind may run only once, because it clears target before nulling the fields and throws on
 * a cleared target.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ErrorAnswerAdapter$ErrorAnswerViewHolder_ViewBinding implements Unbinder {
  private ErrorAnswerAdapter.ErrorAnswerViewHolder target;

  public ErrorAnswerAdapter$ErrorAnswerViewHolder_ViewBinding(ErrorAnswerAdapter.ErrorAnswerViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorAnswerAdapter.ErrorAnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
  }
}
