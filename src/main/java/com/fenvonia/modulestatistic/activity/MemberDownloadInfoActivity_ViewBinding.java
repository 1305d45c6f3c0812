/*
 * Connects MemberDownloadInfoActivity's toolbar and three text views to a layout and releases them
 * again. The constructor resolves each id in source and writes the view into the matching activity
 * field. unbind clears those fields and the stored target.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class MemberDownloadInfoActivity_ViewBinding implements Unbinder {
    private MemberDownloadInfoActivity target;

    public MemberDownloadInfoActivity_ViewBinding(MemberDownloadInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.tbMemberDownloadInfo = Utils.findRequiredViewAsType(source, R.id.tb_member_download_info, "field 'tbMemberDownloadInfo'", Toolbar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberDownloadInfoActivity target = this.target;
        // Guards against a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMemberDownloadInfo = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
    }
}
