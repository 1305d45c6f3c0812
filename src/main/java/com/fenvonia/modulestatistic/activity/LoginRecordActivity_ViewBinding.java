package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.ViewIds;

import binding.ViewBindingUtils;

/**
 * Fills LoginRecordActivity's four bound views from the given root view. Each ID is required and
 * must match its declared type.
 */
public class LoginRecordActivity_ViewBinding implements Unbinder {
    private LoginRecordActivity target;

    public LoginRecordActivity_ViewBinding(LoginRecordActivity target, View source) {
        this.target = target;

        target.tbLoginRecord = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tbLoginRecord, "field 'tbLoginRecord'", Toolbar.class);
        target.acsYear = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.acsYear, "field 'acsYear'", AppCompatSpinner.class);
        target.acsMonth = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.acsMonth, "field 'acsMonth'", AppCompatSpinner.class);
        target.rvLoginRecord = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.rvLoginRecord, "field 'rvLoginRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LoginRecordActivity target = this.target;
        // Target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbLoginRecord = null;
        target.acsYear = null;
        target.acsMonth = null;
        target.rvLoginRecord = null;
    }
}
