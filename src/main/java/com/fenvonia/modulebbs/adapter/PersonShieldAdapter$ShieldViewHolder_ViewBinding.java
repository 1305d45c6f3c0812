/*
 * Binds the six views of a blocked-person row to the holder by id: the cancel button and its
 * container, the avatar, the name, the id text and the swipe layout. Each lookup requires the view
 * to exist with the given type. unbind nulls all six fields and the target, so the holder no
 * longer refers to its views, and a second call finds target null and throws
 * IllegalStateException.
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

public class PersonShieldAdapter$ShieldViewHolder_ViewBinding implements Unbinder {
  private PersonShieldAdapter.ShieldViewHolder target;

  public PersonShieldAdapter$ShieldViewHolder_ViewBinding(
      PersonShieldAdapter.ShieldViewHolder target, View source) {
    this.target = target;

    target.tvCancelShield = Utils.findRequiredViewAsType(source, R.id.tv_cancel_shield, "field 'tvCancelShield'", TextView.class);
    target.rlCancelShield = Utils.findRequiredViewAsType(source, R.id.rl_cancel_shield, "field 'rlCancelShield'", RelativeLayout.class);
    target.ivIndividual = Utils.findRequiredViewAsType(source, R.id.iv_individual, "field 'ivIndividual'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonId = Utils.findRequiredViewAsType(source, R.id.tv_person_id, "field 'tvPersonId'", TextView.class);
    target.slShield = Utils.findRequiredViewAsType(source, R.id.sl_shield, "field 'slShield'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    PersonShieldAdapter.ShieldViewHolder target = this.target;
    // Reading target into a local first lets its fields be cleared after the instance field is
    // nulled.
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
