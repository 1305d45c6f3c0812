/*
 * Fills the footer holder's progress bar and load-more text fields from the item view, and clears
 * them again on unbind. The constructor looks each view up by id in source. Unbind drops the
 * target before nulling the fields, so a second unbind throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworksAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private HomeworksAdapter.FootViewHolder target;

  @UiThread
  public HomeworksAdapter$FootViewHolder_ViewBinding(HomeworksAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_loadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworksAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
