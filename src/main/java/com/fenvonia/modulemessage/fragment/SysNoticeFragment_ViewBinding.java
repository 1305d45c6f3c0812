/*
 * Fills SysNoticeFragment's list, refresh layout and empty-state fields from the inflated view,
 * and clears them again on unbind.
 */
package com.fenvonia.modulemessage.fragment;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

public class SysNoticeFragment_ViewBinding implements Unbinder {
  private SysNoticeFragment target;

  public SysNoticeFragment_ViewBinding(SysNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type.
    target.llFragmentSysNoticeNoData = Utils.findRequiredViewAsType(source, R.id.llFragmentSysNoticeNoData, "field 'llFragmentSysNoticeNoData'", LinearLayout.class);
    target.rvFragmentSysNotice = Utils.findRequiredViewAsType(source, R.id.rvFragmentSysNotice, "field 'rvFragmentSysNotice'", RecyclerView.class);
    target.srlFragmentSysNotice = Utils.findRequiredViewAsType(source, R.id.srlFragmentSysNotice, "field 'srlFragmentSysNotice'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SysNoticeFragment target = this.target;
    // Because target is cleared below, a second unbind reaches this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentSysNoticeNoData = null;
    target.rvFragmentSysNotice = null;
    target.srlFragmentSysNotice = null;
  }
}
