/*
 * Binds the image row holder's single ImageView, found by id in source, and releases it on unbind.
 * The lookup is required and throws when the view is missing. Once unbind has cleared the target,
 * calling it again throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class JudgeImgAdapter$JudgeImgViewHolder_ViewBinding implements Unbinder {
  private JudgeImgAdapter.JudgeImgViewHolder target;

  @UiThread
  public JudgeImgAdapter$JudgeImgViewHolder_ViewBinding(JudgeImgAdapter.JudgeImgViewHolder target,
      View source) {
    this.target = target;

    target.ivJudgeImg = Utils.findRequiredViewAsType(source, R.id.iv_judge_img, "field 'ivJudgeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeImgAdapter.JudgeImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJudgeImg = null;
  }
}
