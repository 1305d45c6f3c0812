/*
 * Fills the fore-course holder's two text fields from the inflated item view and clears them in
 * unbind; ButterKnife.bind in the holder's constructor finds this class by the holder's name.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ForeCourseListAdapter$ForeCourseListAdapterViewHolder_ViewBinding implements Unbinder {
  private ForeCourseListAdapter.ForeCourseListAdapterViewHolder target;

  public ForeCourseListAdapter$ForeCourseListAdapterViewHolder_ViewBinding(
      ForeCourseListAdapter.ForeCourseListAdapterViewHolder target, View source) {
    this.target = target;

    // Either lookup throws an IllegalStateException naming its field when the id is missing or the
    // view is not a TextView.
    target.tvForeUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_fore_update_time, "field 'tvForeUpdateTime'", TextView.class);
    target.tvForePlanName = Utils.findRequiredViewAsType(source, R.id.tv_fore_plan_name, "field 'tvForePlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    ForeCourseListAdapter.ForeCourseListAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForeUpdateTime = null;
    target.tvForePlanName = null;
  }
}
