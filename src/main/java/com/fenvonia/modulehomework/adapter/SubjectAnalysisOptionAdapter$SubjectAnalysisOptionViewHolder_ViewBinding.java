/*
 * Binds a SubjectAnalysisOptionViewHolder to its layout: the constructor finds the required
 * TextView with id tv_option_number in the source view and stores it in the holder's
 * tvOptionNumber field, and unbind drops that reference again.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class SubjectAnalysisOptionAdapter$SubjectAnalysisOptionViewHolder_ViewBinding implements Unbinder {
  private SubjectAnalysisOptionAdapter.SubjectAnalysisOptionViewHolder target;

  @UiThread
  public SubjectAnalysisOptionAdapter$SubjectAnalysisOptionViewHolder_ViewBinding(
      SubjectAnalysisOptionAdapter.SubjectAnalysisOptionViewHolder target, View source) {
    this.target = target;

    target.tvOptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_option_number,
        "field 'tvOptionNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectAnalysisOptionAdapter.SubjectAnalysisOptionViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionNumber = null;
  }
}
