/*
 * Links the five view fields of AdminClassDetailActivity to views in its layout and clears them
 * again on unbind. The constructor looks each view up by id in source and casts it to the field's
 * type, and it fails with an exception naming the field when the id is absent. unbind nulls target
 * first, so a second call throws IllegalStateException, and then sets every bound field to null.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.moduleclass.R;

import butterknife.internal.Utils;

public class AdminClassDetailActivity_ViewBinding implements Unbinder {
  private AdminClassDetailActivity target;

  public AdminClassDetailActivity_ViewBinding(AdminClassDetailActivity target, View source) {
    this.target = target;

    target.tbAdminClassDetail = Utils.findRequiredViewAsType(source, R.id.tb_admin_class_detail, "field 'tbAdminClassDetail'", Toolbar.class);
    target.rvAdminClassDetail = Utils.findRequiredViewAsType(source, R.id.rv_admin_class_detail, "field 'rvAdminClassDetail'", RecyclerView.class);
    target.srlAdminClassDetail = Utils.findRequiredViewAsType(source, R.id.srl_admin_class_detail, "field 'srlAdminClassDetail'", SwipeRefreshLayout.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminClassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAdminClassDetail = null;
    target.rvAdminClassDetail = null;
    target.srlAdminClassDetail = null;
    target.tvStreet = null;
    target.tvMemberCount = null;
  }
}
