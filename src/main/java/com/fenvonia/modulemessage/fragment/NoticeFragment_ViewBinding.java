/*
 * Fills NoticeFragment's list, refresh layout and empty-state fields from the inflated view, and
 * clears them again on unbind.
 */
package com.fenvonia.modulemessage.fragment;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type.
    target.llFragmentNoticeNoData = Utils.findRequiredViewAsType(source, R.id.llFragmentNoticeNoData, "field 'llFragmentNoticeNoData'", LinearLayout.class);
    target.rvFragmentNotice = Utils.findRequiredViewAsType(source, R.id.rvFragmentNotice, "field 'rvFragmentNotice'", RecyclerView.class);
    target.srlFragmentNotice = Utils.findRequiredViewAsType(source, R.id.srlFragmentNotice, "field 'srlFragmentNotice'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // Because target is cleared below, a second unbind reaches this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentNoticeNoData = null;
    target.rvFragmentNotice = null;
    target.srlFragmentNotice = null;
  }
}
