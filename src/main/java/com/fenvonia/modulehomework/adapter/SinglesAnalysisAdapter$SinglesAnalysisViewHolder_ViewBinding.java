/*
 * Looks up the eight views of an option-analysis row by resource id and stores them in the
 * holder's fields, and unbind nulls them again. The lookups run once in the constructor, and
 * unbind is allowed once per binding.
 */
package com.fenvonia.modulehomework.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;


public class SinglesAnalysisAdapter$SinglesAnalysisViewHolder_ViewBinding implements Unbinder {
  private SinglesAnalysisAdapter.SinglesAnalysisViewHolder target;

  public SinglesAnalysisAdapter$SinglesAnalysisViewHolder_ViewBinding(
      SinglesAnalysisAdapter.SinglesAnalysisViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from the layout or the view has another type, and
    // the message names the field.
    target.llSingles = Utils.findRequiredViewAsType(source, R.id.ll_singles, "field 'llSingles'", LinearLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSeePicture = Utils.findRequiredViewAsType(source, R.id.tv_see_picture, "field 'tvSeePicture'", TextView.class);
    target.rlSeePicture = Utils.findRequiredViewAsType(source, R.id.rl_see_picture, "field 'rlSeePicture'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SinglesAnalysisAdapter.SinglesAnalysisViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind throw here instead of nulling fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.llSingles = null;
    target.ivResult = null;
    target.tvOption = null;
    target.tvOptionContent = null;
    target.rlItem = null;
    target.ivImage = null;
    target.tvSeePicture = null;
    target.rlSeePicture = null;
  }
}
