/*
 * Fills AddPersonShieldFragment's six view fields by id from the inflated layout when
 * ButterKnife.bind runs in onCreateView: the header image, the name and code texts, the member
 * list, its spinner and the no-data panel. unbind sets all six fields back to null.
 */
package com.fenvonia.modulebbs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;
import butterknife.internal.Utils;

public class AddPersonShieldFragment_ViewBinding implements Unbinder {
  private AddPersonShieldFragment target;

  public AddPersonShieldFragment_ViewBinding(AddPersonShieldFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so a layout change shows up here.
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassId = Utils.findRequiredViewAsType(source, R.id.tv_class_id, "field 'tvClassId'", TextView.class);
    target.rvAddIndividualShield = Utils.findRequiredViewAsType(source, R.id.rv_add_individual_shield, "field 'rvAddIndividualShield'", RecyclerView.class);
    target.srlAddIndividualShield = Utils.findRequiredViewAsType(source, R.id.srl_add_individual_shield, "field 'srlAddIndividualShield'", SwipeRefreshLayout.class);
    target.llFragmentAddIndividualShieldNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_add_individual_shield_no_data, "field 'llFragmentAddIndividualShieldNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddPersonShieldFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClass = null;
    target.tvClassName = null;
    target.tvClassId = null;
    target.rvAddIndividualShield = null;
    target.srlAddIndividualShield = null;
    target.llFragmentAddIndividualShieldNoData = null;
  }
}
