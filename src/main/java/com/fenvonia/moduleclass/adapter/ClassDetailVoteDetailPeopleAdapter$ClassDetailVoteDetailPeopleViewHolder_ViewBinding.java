/*
 * Binds the single label text view of a ClassDetailVoteDetailPeopleViewHolder; unbind nulls it and
 * the stored holder, and throws if called twice.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class ClassDetailVoteDetailPeopleAdapter$ClassDetailVoteDetailPeopleViewHolder_ViewBinding implements Unbinder {
  private ClassDetailVoteDetailPeopleAdapter.ClassDetailVoteDetailPeopleViewHolder target;

  public ClassDetailVoteDetailPeopleAdapter$ClassDetailVoteDetailPeopleViewHolder_ViewBinding(ClassDetailVoteDetailPeopleAdapter.ClassDetailVoteDetailPeopleViewHolder target,
      View source) {
    this.target = target;

    // Looks up tv_hw_label, the same id the homework label row uses, and fails with the field name
    // if it is absent or not a TextView.
    target.tvHwLabel = Utils.findRequiredViewAsType(source, R.id.tv_hw_label, "field 'tvHwLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassDetailVoteDetailPeopleAdapter.ClassDetailVoteDetailPeopleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHwLabel = null;
  }
}
