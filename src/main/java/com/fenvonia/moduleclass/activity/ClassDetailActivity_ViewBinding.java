/*
 * Copies the class detail activity's toolbar and two RecyclerViews out of a root view by id into
 * the activity's fields, then nulls them on unbind. The constructor binds, and unbind may succeed
 * only once per binding.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

/**
 * Binds the class detail's toolbar and its two lists by view id.
 */
public class ClassDetailActivity_ViewBinding implements Unbinder {
  private ClassDetailActivity target;

  public ClassDetailActivity_ViewBinding(ClassDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another type; the quoted
    // field name labels that error.
    target.tbClassDetail = Utils.findRequiredViewAsType(source, R.id.tb_class_detail, "field 'tbClassDetail'", Toolbar.class);
    target.rvClassDetail = Utils.findRequiredViewAsType(source, R.id.rv_class_detail, "field 'rvClassDetail'", RecyclerView.class);
    target.rvClassDetailVote = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_vote, "field 'rvClassDetailVote'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassDetailActivity target = this.target;
    // The target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassDetail = null;
    target.rvClassDetail = null;
    target.rvClassDetailVote = null;
  }
}
