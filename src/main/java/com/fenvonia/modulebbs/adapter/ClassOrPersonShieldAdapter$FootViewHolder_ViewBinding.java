/*
 * Connects the footer holder's progress bar and text to the views of the load-more row by id.
 * unbind clears both fields, and unbinding twice throws.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class ClassOrPersonShieldAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ClassOrPersonShieldAdapter.FootViewHolder target;

  public ClassOrPersonShieldAdapter$FootViewHolder_ViewBinding(
      ClassOrPersonShieldAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the footer layout or if the view is of another
    // class.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassOrPersonShieldAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
