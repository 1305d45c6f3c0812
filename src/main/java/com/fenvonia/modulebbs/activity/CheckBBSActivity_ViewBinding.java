/*
 * Binds CheckBBSActivity's toolbar, request list, swipe-refresh layout and empty-data view from
 * the inflated layout. Each view is looked up by id and checked against its expected class, and
 * all four are cleared on unbind. The target reference is nulled first, so unbinding a second time
 * throws IllegalStateException instead of running again.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class CheckBBSActivity_ViewBinding implements Unbinder {
  private CheckBBSActivity target;

  public CheckBBSActivity_ViewBinding(CheckBBSActivity target, View source) {
    this.target = target;

    target.tbCheckBbs = Utils.findRequiredViewAsType(source, R.id.tb_check_bbs, "field 'tbCheckBbs'", Toolbar.class);
    target.rvCheckBbs = Utils.findRequiredViewAsType(source, R.id.rv_check_bbs, "field 'rvCheckBbs'", RecyclerView.class);
    target.srlCheckBbs = Utils.findRequiredViewAsType(source, R.id.srl_check_bbs, "field 'srlCheckBbs'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckBBSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCheckBbs = null;
    target.rvCheckBbs = null;
    target.srlCheckBbs = null;
    target.llNoData = null;
  }
}
