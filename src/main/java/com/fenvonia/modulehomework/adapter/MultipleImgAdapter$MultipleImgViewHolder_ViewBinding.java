/*
 * Binds the image row holder's ImageView, found by id in source, and sets it back to null on
 * unbind. The lookup is required and throws if the view is absent. After the first unbind the
 * target is null, so calling unbind again throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MultipleImgAdapter$MultipleImgViewHolder_ViewBinding implements Unbinder {
  private MultipleImgAdapter.MultipleImgViewHolder target;

  @UiThread
  public MultipleImgAdapter$MultipleImgViewHolder_ViewBinding(
      MultipleImgAdapter.MultipleImgViewHolder target, View source) {
    this.target = target;

    target.ivMultipleImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_img, "field 'ivMultipleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImgAdapter.MultipleImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMultipleImg = null;
  }
}
