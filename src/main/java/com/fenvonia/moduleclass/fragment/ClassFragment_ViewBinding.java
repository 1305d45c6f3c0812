/*
 * Connects ClassFragment's three @BindView fields to views inside the fragment's inflated layout
 * and clears them again on unbind. The constructor runs the lookups, and unbind may run only once.
 */
package com.fenvonia.moduleclass.fragment;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  /**
   * source is the fragment's inflated root view. Every lookup is required, so a layout missing any
   * of these ids, or holding the wrong view type, makes ButterKnife throw here.
   */
  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    target.rvFragmentClass = Utils.findRequiredViewAsType(source, R.id.rv_fragment_class, "field 'rvFragmentClass'", RecyclerView.class);
    target.llFragmentClassNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_class_no_data, "field 'llFragmentClassNoData'", LinearLayout.class);
    target.srlFragmentClass = Utils.findRequiredViewAsType(source, R.id.srl_fragment_class, "field 'srlFragmentClass'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    // A repeated unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references while the fragment object
    // itself lives on.
    target.rvFragmentClass = null;
    target.llFragmentClassNoData = null;
    target.srlFragmentClass = null;
  }
}
