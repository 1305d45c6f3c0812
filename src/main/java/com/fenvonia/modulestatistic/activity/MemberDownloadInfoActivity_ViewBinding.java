package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.ViewIds;

import binding.ViewBindingUtils;

/**
 * Fills MemberDownloadInfoActivity's toolbar and three text views from the given root view. Each
 * ID is required and must match its declared type.
 */
public class MemberDownloadInfoActivity_ViewBinding implements Unbinder {
    private MemberDownloadInfoActivity target;

    public MemberDownloadInfoActivity_ViewBinding(MemberDownloadInfoActivity target, View source) {
        this.target = target;

        target.tbMemberDownloadInfo = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tbMemberDownloadInfo, "field 'tbMemberDownloadInfo'", Toolbar.class);
        target.tv1 = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tv1, "field 'tv1'", TextView.class);
        target.tv2 = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tv2, "field 'tv2'", TextView.class);
        target.tv3 = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tv3, "field 'tv3'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberDownloadInfoActivity target = this.target;
        // Target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMemberDownloadInfo = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
    }
}
