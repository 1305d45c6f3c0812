/*
 * Binds the single image view of a homework detail image row holder to its layout by id, and
 * clears it again on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target;

  public HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding(
      HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target, View source) {
    this.target = target;

    target.ivHomeworkDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_homework_detail_img, "field 'ivHomeworkDetailImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target once and nulls the field before clearing the view, so a repeat unbind
    // throws because the bindings are already gone.
    HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeworkDetailImg = null;
  }
}
