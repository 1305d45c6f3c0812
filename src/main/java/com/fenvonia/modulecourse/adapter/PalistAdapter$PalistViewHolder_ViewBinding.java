/*
 * Connects the five views of one answer-option row to a PalistAdapter.PalistViewHolder, and
 * releases them later. The constructor finds each required view by id in the row and stores it,
 * typed, in the holder. unbind clears the same fields and works only once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PalistAdapter$PalistViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null. A later call then sees null and throws IllegalStateException rather
   * than clearing again.
   */
  private PalistAdapter.PalistViewHolder target;

  public PalistAdapter$PalistViewHolder_ViewBinding(PalistAdapter.PalistViewHolder target,
      View source) {
    this.target = target;

    target.cvItemPalist = Utils.findRequiredViewAsType(source, R.id.cv_item_palist, "field 'cvItemPalist'", CardView.class);
    target.tvSingleOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_single_option_no, "field 'tvSingleOptionNo'", TextView.class);
    target.tvMultipleOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option_no, "field 'tvMultipleOptionNo'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.ivOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_option_img, "field 'ivOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PalistAdapter.PalistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvItemPalist = null;
    target.tvSingleOptionNo = null;
    target.tvMultipleOptionNo = null;
    target.tvOptionContent = null;
    target.ivOptionImg = null;
  }
}
