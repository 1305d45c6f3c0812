/*
 * Connects the question-image holder to its row view. The constructor finds the ImageView by id
 * and stores it in the holder's field, failing if the view is missing or has another type. unbind
 * clears that field and the stored holder, so it works once.
 */
package com.fenvonia.modulehomework.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class JudgeSelectQuestionImgAdapter$JudgeSelectQuestionImgViewHolder_ViewBinding implements Unbinder {
  private JudgeSelectQuestionImgAdapter.JudgeSelectQuestionImgViewHolder target;

  @UiThread
  public JudgeSelectQuestionImgAdapter$JudgeSelectQuestionImgViewHolder_ViewBinding(JudgeSelectQuestionImgAdapter.JudgeSelectQuestionImgViewHolder target,
      View source) {
    this.target = target;

    target.ivJudgeSelectQuestionImg = Utils.findRequiredViewAsType(source, R.id.iv_judge_select_question_img, "field 'ivJudgeSelectQuestionImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeSelectQuestionImgAdapter.JudgeSelectQuestionImgViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJudgeSelectQuestionImg = null;
  }
}
