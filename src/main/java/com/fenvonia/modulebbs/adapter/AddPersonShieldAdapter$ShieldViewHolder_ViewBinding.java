package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdRes;

/**
 * Fills ShieldViewHolder's fields with views found by id. Each lookup throws if the view is
 * missing or has another type, and the message names the field.
 */
public class AddPersonShieldAdapter$ShieldViewHolder_ViewBinding implements Unbinder {
  private AddPersonShieldAdapter.ShieldViewHolder target;

  public AddPersonShieldAdapter$ShieldViewHolder_ViewBinding(
      AddPersonShieldAdapter.ShieldViewHolder target, View source) {
    this.target = target;

    target.tvCancelShield = Utils.findRequiredViewAsType(source, IdRes.tvCancelShield, "field 'tvCancelShield'", TextView.class);
    target.rlCancelShield = Utils.findRequiredViewAsType(source, IdRes.rlCancelShield, "field 'rlCancelShield'", RelativeLayout.class);
    target.ivIndividual = Utils.findRequiredViewAsType(source, IdRes.ivIndividual, "field 'ivIndividual'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, IdRes.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPersonId = Utils.findRequiredViewAsType(source, IdRes.tvPersonId, "field 'tvPersonId'", TextView.class);
    target.slShield = Utils.findRequiredViewAsType(source, IdRes.slShield, "field 'slShield'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    AddPersonShieldAdapter.ShieldViewHolder target = this.target;
    // unbind works only once. A second call throws, and the fields have already been set to null
    // by the first.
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
