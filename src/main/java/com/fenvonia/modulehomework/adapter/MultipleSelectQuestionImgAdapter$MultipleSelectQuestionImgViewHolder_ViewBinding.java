/*
 * Links the multiple-select image holder to its row view. The constructor looks up the ImageView
 * by id and assigns it to the holder, failing if that id is absent or not an ImageView. unbind
 * drops the holder reference and the view field.
 */
package com.fenvonia.modulehomework.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultipleSelectQuestionImgAdapter$MultipleSelectQuestionImgViewHolder_ViewBinding implements Unbinder {
  private MultipleSelectQuestionImgAdapter.MultipleSelectQuestionImgViewHolder target;

  @UiThread
  public MultipleSelectQuestionImgAdapter$MultipleSelectQuestionImgViewHolder_ViewBinding(MultipleSelectQuestionImgAdapter.MultipleSelectQuestionImgViewHolder target,
      View source) {
    this.target = target;

    target.ivMultipleSelectQuestionImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_select_question_img, "field 'ivMultipleSelectQuestionImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleSelectQuestionImgAdapter.MultipleSelectQuestionImgViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMultipleSelectQuestionImg = null;
  }
}
