/*
 * Assigns MyDownloadActivity's toolbar and list fields from the source view, failing if either id
 * is missing, and unbind nulls both. No listeners are attached, so unbind has only fields to
 * clear; a second call throws because target is already null.
 */
package com.fenvonia.moduleresource.activity;

import com.fenvonia.moduleresource.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class MyDownloadActivity_ViewBinding implements Unbinder {
    private MyDownloadActivity target;

    public MyDownloadActivity_ViewBinding(MyDownloadActivity target, View source) {
        this.target = target;

        target.tbMyDownload = Utils.findRequiredViewAsType(source, R.id.tbMyDownload, "field 'tbMyDownload'", Toolbar.class);
        target.rvMyDownloadContent = Utils.findRequiredViewAsType(source, R.id.rvMyDownloadContent, "field 'rvMyDownloadContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyDownloadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMyDownload = null;
        target.rvMyDownloadContent = null;
    }
}
