/*
 * Assigns the single label TextView of a LabelNameAdapter row by id, and unbind clears it again.
 */
package com.fenvonia.modulemessage.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class LabelNameAdapter$LabelNameViewHolder_ViewBinding implements Unbinder {
  private LabelNameAdapter.LabelNameViewHolder target;

  public LabelNameAdapter$LabelNameViewHolder_ViewBinding(
      LabelNameAdapter.LabelNameViewHolder target, View source) {
    this.target = target;

    // Fails at once if the row layout lacks this id or holds another view type there.
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelNameAdapter.LabelNameViewHolder target = this.target;
    // A repeated unbind throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelName = null;
  }
}
