/*
 * Links the option holder's number, content and image views to its row view. The constructor fills
 * all three fields by id, and any missing view or type mismatch fails. unbind releases the holder
 * and sets the three fields to null, so the row's views are no longer referenced.
 */
package com.fenvonia.modulehomework.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultipleSelectQuestionOptionAdapter$MultipleSelectQuestionOptionViewHolder_ViewBinding implements Unbinder {
  private MultipleSelectQuestionOptionAdapter.MultipleSelectQuestionOptionViewHolder target;

  @UiThread
  public MultipleSelectQuestionOptionAdapter$MultipleSelectQuestionOptionViewHolder_ViewBinding(MultipleSelectQuestionOptionAdapter.MultipleSelectQuestionOptionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the string argument, so a failure message identifies which
    // binding broke.
    target.tvMultipleSelectQuestionOptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_multiple_select_question_option_number, "field 'tvMultipleSelectQuestionOptionNumber'", TextView.class);
    target.tvMultipleSelectQuestionOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_multiple_select_question_option_content, "field 'tvMultipleSelectQuestionOptionContent'", TextView.class);
    target.ivMultipleSelectQuestionOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_select_question_option_img, "field 'ivMultipleSelectQuestionOptionImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleSelectQuestionOptionAdapter.MultipleSelectQuestionOptionViewHolder target = this.target;
    // A second unbind finds target cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are cleared, matching each view bound in the constructor.
    target.tvMultipleSelectQuestionOptionNumber = null;
    target.tvMultipleSelectQuestionOptionContent = null;
    target.ivMultipleSelectQuestionOptionImg = null;
  }
}
