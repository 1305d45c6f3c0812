/*
 * Binds the four views of an AdminClassDetailViewHolder's row layout to its fields when the
 * binding is constructed, and clears them again in unbind. The constructor finds each id under the
 * source view and casts it to the field's type. It fails if any view is absent or of the wrong
 * type. unbind may be called only once, after which the holder's view fields are null.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;


import butterknife.internal.Utils;

public class AdminClassDetailAdapter$AdminClassDetailViewHolder_ViewBinding implements Unbinder {
  private AdminClassDetailAdapter.AdminClassDetailViewHolder target;

  public AdminClassDetailAdapter$AdminClassDetailViewHolder_ViewBinding(AdminClassDetailAdapter.AdminClassDetailViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field name, so a missing or mistyped view reports which field it was
    // meant for.
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_class_detail_person, "field 'rlPerson'", RelativeLayout.class);
    target.civClassDetailPersonIcon = Utils.findRequiredViewAsType(source, R.id.civ_class_detail_person_icon, "field 'civClassDetailPersonIcon'", CircleImageView.class);
    target.tvClassDetailPersonName = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_person_name, "field 'tvClassDetailPersonName'", TextView.class);
    target.tvClassDetailPersonId = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_person_id, "field 'tvClassDetailPersonId'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminClassDetailAdapter.AdminClassDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPerson = null;
    target.civClassDetailPersonIcon = null;
    target.tvClassDetailPersonName = null;
    target.tvClassDetailPersonId = null;
  }
}
