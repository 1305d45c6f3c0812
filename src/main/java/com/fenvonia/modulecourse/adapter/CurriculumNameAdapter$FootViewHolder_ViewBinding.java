/*
 * Fills and later clears the footer holder's progress bar and load-more text from the inflated
 * footer view; ButterKnife.bind in the holder's constructor finds this class by the holder's name.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CurriculumNameAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private CurriculumNameAdapter.FootViewHolder target;

  public CurriculumNameAdapter$FootViewHolder_ViewBinding(CurriculumNameAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CurriculumNameAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind can run once: the nulled target makes any later call throw.
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
