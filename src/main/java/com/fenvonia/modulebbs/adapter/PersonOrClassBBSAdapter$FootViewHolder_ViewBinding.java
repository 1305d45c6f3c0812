/*
 * Fills the footer holder's progress bar and text fields from the footer view by id, and clears
 * them again on unbind.
 */
package com.fenvonia.modulebbs.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

public class PersonOrClassBBSAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private PersonOrClassBBSAdapter.FootViewHolder target;

  public PersonOrClassBBSAdapter$FootViewHolder_ViewBinding(PersonOrClassBBSAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type; the
    // quoted field name goes into that message.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonOrClassBBSAdapter.FootViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
