package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class NoticeInClassActivity_ViewBinding implements Unbinder {
    private NoticeInClassActivity activity;

    public NoticeInClassActivity_ViewBinding(NoticeInClassActivity activity, View view) {
        this.activity = activity;
        activity.tbNotice = Utils.findRequiredViewAsType(view, ViewIds.tbNotice, "field 'tbNotice'", Toolbar.class);
        activity.rvNotice = Utils.findRequiredViewAsType(view, ViewIds.rvNotice, "field 'rvNotice'", RecyclerView.class);
        activity.llNoticeNoData = Utils.findRequiredViewAsType(view, ViewIds.llNoticeNoData, "field 'llNoticeNoData'", LinearLayout.class);
        activity.srlNotice = Utils.findRequiredViewAsType(view, ViewIds.srlNotice, "field 'srlNotice'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoticeInClassActivity activity = this.activity;
        // unbind may run only once; a second call throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tbNotice = null;
        activity.rvNotice = null;
        activity.llNoticeNoData = null;
        activity.srlNotice = null;
    }
}
