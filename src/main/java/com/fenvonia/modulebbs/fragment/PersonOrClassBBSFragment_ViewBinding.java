/*
 * Binds the list, no-data layout, refresh layout, both tab labels and the tab bar of the BBS list
 * fragment into its fields, and routes taps on the two labels to its click methods. The
 * constructor must run before unbind. unbind nulls every field, removes both click listeners and
 * may run only once.
 */
package com.fenvonia.modulebbs.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonOrClassBBSFragment_ViewBinding implements Unbinder {
  private PersonOrClassBBSFragment target;

  /**
   * Kept here so unbind can remove the click listener after the target's own field has already
   * been nulled.
   */
  private View tvBbsAllView;

  private View tvBbsEliteView;

  public PersonOrClassBBSFragment_ViewBinding(final PersonOrClassBBSFragment target, View source) {
    this.target = target;

    target.rvFragmentIndividualBbs = Utils.findRequiredViewAsType(source, R.id.sev_fragment_individual_bbs, "field 'rvFragmentIndividualBbs'", RecyclerView.class);
    target.llFragmentIndividualBbsNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_individual_bbs_no_data, "field 'llFragmentIndividualBbsNoData'", LinearLayout.class);
    target.srlFragmentIndividualBbs = Utils.findRequiredViewAsType(source, R.id.srl_fragment_individual_bbs, "field 'srlFragmentIndividualBbs'", SwipeRefreshLayout.class);
    View view;
    // Looking the view up first and casting it afterwards lets the same view get the click
    // listener. The description names both the field and the method in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_bbs_all, "field 'tvBbsAll' and method 'onTvBbsAllClicked'");
    target.tvBbsAll = Utils.castView(view, R.id.tv_bbs_all, "field 'tvBbsAll'", TextView.class);
    tvBbsAllView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap starts one reload rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvBbsAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bbs_elite, "field 'tvBbsElite' and method 'onTvBbsEliteClicked'");
    target.tvBbsElite = Utils.castView(view, R.id.tv_bbs_elite, "field 'tvBbsElite'", TextView.class);
    tvBbsEliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvBbsEliteClicked();
      }
    });
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonOrClassBBSFragment target = this.target;
    // target is nulled by the first call, so a second unbind throws here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentIndividualBbs = null;
    target.llFragmentIndividualBbsNoData = null;
    target.srlFragmentIndividualBbs = null;
    target.tvBbsAll = null;
    target.tvBbsElite = null;
    target.rlTab = null;

    // Removing the listeners stops the released views from calling back into the fragment.
    tvBbsAllView.setOnClickListener(null);
    tvBbsAllView = null;
    tvBbsEliteView.setOnClickListener(null);
    tvBbsEliteView = null;
  }
}
