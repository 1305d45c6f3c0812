/*
 * Binds the load-more footer's progress bar and text view to its layout by id, and drops both
 * references on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class Homework2Adapter$FootViewHolder_ViewBinding implements Unbinder {
  private Homework2Adapter.FootViewHolder target;

  public Homework2Adapter$FootViewHolder_ViewBinding(Homework2Adapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target once, nulls the field, then clears the views, so a second unbind finds null and
    // throws instead of clearing twice.
    Homework2Adapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
