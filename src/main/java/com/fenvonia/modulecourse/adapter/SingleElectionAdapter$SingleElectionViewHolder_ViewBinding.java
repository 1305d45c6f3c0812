/*
 * Connects the option letter and option text views of a
 * SingleElectionAdapter.SingleElectionViewHolder to its fields, and releases them when unbind is
 * called.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class SingleElectionAdapter$SingleElectionViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call throws instead of running again.
   */
  private SingleElectionAdapter.SingleElectionViewHolder target;

  public SingleElectionAdapter$SingleElectionViewHolder_ViewBinding(
      SingleElectionAdapter.SingleElectionViewHolder target, View source) {
    this.target = target;

    target.tvOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_option_no, "field 'tvOptionNo'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleElectionAdapter.SingleElectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the row's views.
    target.tvOptionNo = null;
    target.tvOptionContent = null;
  }
}
