/*
 * Connects the six view fields of ClassOrPersonShieldAdapter.ShieldViewHolder to the views of one
 * class row. The constructor finds each view by id under the given root and assigns it, and unbind
 * nulls the fields so the holder lets go of the views.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.SwipeLayout;

import com.fenvonia.modulebbs.R;

public class ClassOrPersonShieldAdapter$ShieldViewHolder_ViewBinding implements Unbinder {
  private ClassOrPersonShieldAdapter.ShieldViewHolder target;

  public ClassOrPersonShieldAdapter$ShieldViewHolder_ViewBinding(
      ClassOrPersonShieldAdapter.ShieldViewHolder target, View source) {
    this.target = target;

    // A lookup throws, naming the field, if the id is not in the row layout or if the view is not
    // of the stated class.
    target.tvCancelShield = Utils.findRequiredViewAsType(source, R.id.tv_cancel_shield, "field 'tvCancelShield'", TextView.class);
    target.rlCancelShield = Utils.findRequiredViewAsType(source, R.id.rl_cancel_shield, "field 'rlCancelShield'", RelativeLayout.class);
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassId = Utils.findRequiredViewAsType(source, R.id.tv_class_id, "field 'tvClassId'", TextView.class);
    target.slShield = Utils.findRequiredViewAsType(source, R.id.sl_shield, "field 'slShield'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    ClassOrPersonShieldAdapter.ShieldViewHolder target = this.target;
    // After the first unbind, target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelShield = null;
    target.rlCancelShield = null;
    target.ivClass = null;
    target.tvClassName = null;
    target.tvClassId = null;
    target.slShield = null;
  }
}
