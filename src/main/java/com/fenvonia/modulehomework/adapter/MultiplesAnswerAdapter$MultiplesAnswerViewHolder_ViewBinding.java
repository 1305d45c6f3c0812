/*
 * Attaches the seven views of an answer-entry row to the fields of the multiple-choice answer view
 * holder and detaches them again on request. ButterKnife.bind, called from the holder's
 * constructor, reaches this constructor. It resolves each id within the row view, checks the
 * view's type and assigns it. unbind nulls the same fields and the stored target.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MultiplesAnswerAdapter$MultiplesAnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which lets unbind detect a repeated
   * call and throw.
   */
  private MultiplesAnswerAdapter.MultiplesAnswerViewHolder target;

  public MultiplesAnswerAdapter$MultiplesAnswerViewHolder_ViewBinding(MultiplesAnswerAdapter.MultiplesAnswerViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail, with the quoted field name
    // in the error.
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
    MultiplesAnswerAdapter.MultiplesAnswerViewHolder target = this.target;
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
