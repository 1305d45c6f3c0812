/*
 * Binds a SubjectOptionViewHolder: the constructor finds the required TextView with id
 * tv_option_number in the source view and assigns it to tvOptionNumber, and unbind clears that
 * field.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class SubjectOptionAdapter$SubjectOptionViewHolder_ViewBinding implements Unbinder {
  private SubjectOptionAdapter.SubjectOptionViewHolder target;

  @UiThread
  public SubjectOptionAdapter$SubjectOptionViewHolder_ViewBinding(
      SubjectOptionAdapter.SubjectOptionViewHolder target, View source) {
    this.target = target;

    target.tvOptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_option_number, "field 'tvOptionNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectOptionAdapter.SubjectOptionViewHolder target = this.target;
    // Calling unbind again after the first call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionNumber = null;
  }
}
