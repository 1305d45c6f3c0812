/*
 * Binds the single label text view of a HomeworkDetailLabelViewHolder, and unbind clears it and
 * the stored holder.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class HomeworkDetailLabelAdapter$HomeworkDetailLabelViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailLabelAdapter.HomeworkDetailLabelViewHolder target;

  public HomeworkDetailLabelAdapter$HomeworkDetailLabelViewHolder_ViewBinding(HomeworkDetailLabelAdapter.HomeworkDetailLabelViewHolder target,
      View source) {
    this.target = target;

    target.tvHwLabel = Utils.findRequiredViewAsType(source, R.id.tv_hw_label, "field 'tvHwLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailLabelAdapter.HomeworkDetailLabelViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHwLabel = null;
  }
}
