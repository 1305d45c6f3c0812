/*
 * Fills and clears the option holder's number and content text views; ButterKnife.bind in the
 * holder's constructor finds this class by the holder's name.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class MultipleElectionAdapter$MultipleElectionViewHolder_ViewBinding implements Unbinder {
  private MultipleElectionAdapter.MultipleElectionViewHolder target;

  public MultipleElectionAdapter$MultipleElectionViewHolder_ViewBinding(
      MultipleElectionAdapter.MultipleElectionViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw an
    // IllegalStateException naming the field.
    target.tvOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_option_no, "field 'tvOptionNo'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleElectionAdapter.MultipleElectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.tvOptionNo = null;
    target.tvOptionContent = null;
  }
}
