/*
 * Binds the toolbar, empty-data layout and class list of AddBBSSelectClassActivity from a source
 * view into its fields, and clears them on unbind. Each lookup uses Utils.findRequiredViewAsType,
 * which fails at bind time if the id is missing or the view has another class.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class AddBBSSelectClassActivity_ViewBinding implements Unbinder {
  private AddBBSSelectClassActivity target;

  public AddBBSSelectClassActivity_ViewBinding(AddBBSSelectClassActivity target, View source) {
    this.target = target;

    target.tbSelectClass = Utils.findRequiredViewAsType(source, R.id.tb_select_class, "field 'tbSelectClass'", Toolbar.class);
    target.llSelectClassNoData = Utils.findRequiredViewAsType(source, R.id.ll_select_class_no_data, "field 'llSelectClassNoData'", LinearLayout.class);
    target.rvSelectClass = Utils.findRequiredViewAsType(source, R.id.rv_select_class, "field 'rvSelectClass'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddBBSSelectClassActivity target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectClass = null;
    target.llSelectClassNoData = null;
    target.rvSelectClass = null;
  }
}
