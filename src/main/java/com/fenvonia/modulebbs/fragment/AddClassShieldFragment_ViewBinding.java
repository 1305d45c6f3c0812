/*
 * Fills AddClassShieldFragment's three view fields by looking each id up in the inflated layout;
 * ButterKnife.bind in the fragment creates this object. findRequiredViewAsType throws if a view is
 * absent or has another type, and unbind sets the fields back to null.
 */
package com.fenvonia.modulebbs.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;
import butterknife.internal.Utils;

public class AddClassShieldFragment_ViewBinding implements Unbinder {
  private AddClassShieldFragment target;

  public AddClassShieldFragment_ViewBinding(AddClassShieldFragment target, View source) {
    this.target = target;

    target.rvAddClassShield = Utils.findRequiredViewAsType(source, R.id.rv_add_class_shield, "field 'rvAddClassShield'", RecyclerView.class);
    target.srlAddClassShield = Utils.findRequiredViewAsType(source, R.id.srl_add_class_shield, "field 'srlAddClassShield'", SwipeRefreshLayout.class);
    target.llFragmentAddClassShieldNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_add_class_shield_no_data, "field 'llFragmentAddClassShieldNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddClassShieldFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddClassShield = null;
    target.srlAddClassShield = null;
    target.llFragmentAddClassShieldNoData = null;
  }
}
