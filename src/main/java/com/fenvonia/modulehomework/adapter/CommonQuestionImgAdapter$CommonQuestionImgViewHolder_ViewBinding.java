/*
 * Binds the single image view of a question-image row holder to its layout by id, and clears that
 * reference again on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding implements Unbinder {
  private CommonQuestionImgAdapter.CommonQuestionImgViewHolder target;

  /**
   * Looks the view up under source by id and casts it, so the row layout must contain an ImageView
   * with that id or the lookup throws.
   */
  public CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding(
      CommonQuestionImgAdapter.CommonQuestionImgViewHolder target, View source) {
    this.target = target;

    target.ivCommonQuestionImg = Utils.findRequiredViewAsType(source, R.id.iv_common_question_img, "field 'ivCommonQuestionImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonQuestionImgAdapter.CommonQuestionImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonQuestionImg = null;
  }
}
