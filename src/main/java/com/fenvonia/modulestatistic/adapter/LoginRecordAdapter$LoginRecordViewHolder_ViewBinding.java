/*
 * Binds a login record row holder to its layout. The constructor looks up the ConstraintLayout
 * container, two text views and a divider by id, checking the container and texts against their
 * types, and unbind nulls all four fields. A missing view aborts binding with the field name in
 * the error. Unbinding twice throws because the target is cleared on the first call.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class LoginRecordAdapter$LoginRecordViewHolder_ViewBinding implements Unbinder {
  private LoginRecordAdapter.LoginRecordViewHolder target;

  public LoginRecordAdapter$LoginRecordViewHolder_ViewBinding(LoginRecordAdapter.LoginRecordViewHolder target,
      View source) {
    this.target = target;

    target.clLoginRecord = Utils.findRequiredViewAsType(source, R.id.cl_login_record, "field 'clLoginRecord'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginRecordAdapter.LoginRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clLoginRecord = null;
    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
  }
}
