/*
 * Connects a multiple-choice analysis row's view holder to the views of its inflated layout and
 * later releases them. The constructor is reached through ButterKnife.bind in the holder's
 * constructor. It looks up each of seven ids in the row view and stores the cast result in the
 * matching holder field. unbind clears the same fields, so the holder no longer references the
 * views.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MultiplesAnalysisAdapter$MultiplesAnalysisViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * released, which is how a second unbind call is detected.
   */
  private MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target;

  public MultiplesAnalysisAdapter$MultiplesAnalysisViewHolder_ViewBinding(MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given view type; otherwise binding
    // fails, and the quoted field name tells which field could not be bound.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tvOption, "field 'tvOption'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tvOptionContent, "field 'tvOptionContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvSeePicture = Utils.findRequiredViewAsType(source, R.id.tvSeePicture, "field 'tvSeePicture'", TextView.class);
    target.rlSeePicture = Utils.findRequiredViewAsType(source, R.id.rlSeePicture, "field 'rlSeePicture'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvOption = null;
    target.tvOptionContent = null;
    target.rlItem = null;
    target.ivImage = null;
    target.tvSeePicture = null;
    target.rlSeePicture = null;
  }
}
