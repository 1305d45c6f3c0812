/*
 * Connects the six view fields of AddPersonShieldAdapter.ShieldViewHolder to the views inside one
 * row. The constructor looks each view up by id in the given root view and assigns it, and unbind
 * later clears the fields so the holder stops referencing those views.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.fenvonia.modulebbs.R;

public class AddPersonShieldAdapter$ShieldViewHolder_ViewBinding implements Unbinder {
  private AddPersonShieldAdapter.ShieldViewHolder target;

  public AddPersonShieldAdapter$ShieldViewHolder_ViewBinding(
      AddPersonShieldAdapter.ShieldViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or if the view is not of the
    // stated class, and the message names the field.
    target.tvCancelShield = Utils.findRequiredViewAsType(source, R.id.tv_cancel_shield, "field 'tvCancelShield'", TextView.class);
    target.rlCancelShield = Utils.findRequiredViewAsType(source, R.id.rl_cancel_shield, "field 'rlCancelShield'", RelativeLayout.class);
    target.ivIndividual = Utils.findRequiredViewAsType(source, R.id.iv_individual, "field 'ivIndividual'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonId = Utils.findRequiredViewAsType(source, R.id.tv_person_id, "field 'tvPersonId'", TextView.class);
    target.slShield = Utils.findRequiredViewAsType(source, R.id.sl_shield, "field 'slShield'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    AddPersonShieldAdapter.ShieldViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelShield = null;
    target.rlCancelShield = null;
    target.ivIndividual = null;
    target.tvPersonName = null;
    target.tvPersonId = null;
    target.slShield = null;
  }
}
