/*
 * Fills and clears the label holder's single text field; ButterKnife.bind in the holder's
 * constructor finds this class by the holder's name, and unbind throws if it is called a second
 * time.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class LabelNameAdapter$LabelNameViewHolder_ViewBinding implements Unbinder {
  private LabelNameAdapter.LabelNameViewHolder target;

  public LabelNameAdapter$LabelNameViewHolder_ViewBinding(
      LabelNameAdapter.LabelNameViewHolder target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming tvLabelName if the item has no such TextView.
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelNameAdapter.LabelNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelName = null;
  }
}
