/*
 * Connects LoginRecordActivity's four view fields to views in a layout and later releases them.
 * The constructor looks up each id in source and assigns the typed view directly into the
 * activity's package-visible fields. unbind nulls the same fields, and it can run only once.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class LoginRecordActivity_ViewBinding implements Unbinder {
    private LoginRecordActivity target;

    public LoginRecordActivity_ViewBinding(LoginRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field name goes into that error message.
        target.tbLoginRecord = Utils.findRequiredViewAsType(source, R.id.tb_login_record, "field 'tbLoginRecord'", Toolbar.class);
        target.acsYear = Utils.findRequiredViewAsType(source, R.id.acs_year, "field 'acsYear'", AppCompatSpinner.class);
        target.acsMonth = Utils.findRequiredViewAsType(source, R.id.acs_month, "field 'acsMonth'", AppCompatSpinner.class);
        target.rvLoginRecord = Utils.findRequiredViewAsType(source, R.id.rv_login_record, "field 'rvLoginRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LoginRecordActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbLoginRecord = null;
        target.acsYear = null;
        target.acsMonth = null;
        target.rvLoginRecord = null;
    }
}
