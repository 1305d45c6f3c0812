/*
 * Looks up the four views of a single-choice option row by resource id and stores them in the
 * holder's fields, then clears those fields again on unbind. All lookups happen once in the
 * constructor, and unbind may run only once per binding.
 */
package com.fenvonia.modulehomework.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;


public class SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding implements Unbinder {
  private SingleOptionAdapter.SingleSelectOptionViewHolder target;

  public SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding(
      SingleOptionAdapter.SingleSelectOptionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is of another type,
    // and the quoted field name appears in that error.
    target.cvSingleOption = Utils.findRequiredViewAsType(source, R.id.cv_single_option, "field 'cvSingleOption'", CardView.class);
    target.tvSingleOption = Utils.findRequiredViewAsType(source, R.id.tv_single_option, "field 'tvSingleOption'", TextView.class);
    target.tvSingleOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_single_option_content, "field 'tvSingleOptionContent'", TextView.class);
    target.ivSingleOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_single_option_img, "field 'ivSingleOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleOptionAdapter.SingleSelectOptionViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvSingleOption = null;
    target.tvSingleOption = null;
    target.tvSingleOptionContent = null;
    target.ivSingleOptionImg = null;
  }
}
