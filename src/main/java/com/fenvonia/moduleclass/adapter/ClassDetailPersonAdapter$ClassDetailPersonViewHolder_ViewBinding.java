/*
 * Binds the row container, avatar, name and id views of a ClassDetailPersonViewHolder to its
 * fields, failing on any missing or mistyped view. unbind nulls these fields and the stored
 * holder, and may run only once.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;


import butterknife.internal.Utils;

public class ClassDetailPersonAdapter$ClassDetailPersonViewHolder_ViewBinding implements Unbinder {
  private ClassDetailPersonAdapter.ClassDetailPersonViewHolder target;

  public ClassDetailPersonAdapter$ClassDetailPersonViewHolder_ViewBinding(ClassDetailPersonAdapter.ClassDetailPersonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup carries the field name, so a failure says which field had no matching view of
    // the expected type.
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_class_detail_person, "field 'rlPerson'", RelativeLayout.class);
    target.civClassDetailPersonIcon = Utils.findRequiredViewAsType(source, R.id.civ_class_detail_person_icon, "field 'civClassDetailPersonIcon'", CircleImageView.class);
    target.tvClassDetailPersonName = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_person_name, "field 'tvClassDetailPersonName'", TextView.class);
    target.tvClassDetailPersonId = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_person_id, "field 'tvClassDetailPersonId'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassDetailPersonAdapter.ClassDetailPersonViewHolder target = this.target;
    // The stored target is cleared on the first unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPerson = null;
    target.civClassDetailPersonIcon = null;
    target.tvClassDetailPersonName = null;
    target.tvClassDetailPersonId = null;
  }
}
