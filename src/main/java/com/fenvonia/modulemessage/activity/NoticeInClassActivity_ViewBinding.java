/*
 * Connects NoticeInClassActivity's four view fields to the views with matching ids under a given
 * root, and clears them again. The constructor fills every field at once; unbind forgets the
 * activity and sets each field back to null, so a second unbind throws.
 */
package com.fenvonia.modulemessage.activity;

import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoticeInClassActivity_ViewBinding implements Unbinder {
    private NoticeInClassActivity activity;

    public NoticeInClassActivity_ViewBinding(NoticeInClassActivity activity, View view) {
        this.activity = activity;
        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so later fields stay unassigned.
        activity.tbNotice = Utils.findRequiredViewAsType(view, R.id.tbNotice, "field 'tbNotice'", Toolbar.class);
        activity.rvNotice = Utils.findRequiredViewAsType(view, R.id.rvNotice, "field 'rvNotice'", RecyclerView.class);
        activity.llNoticeNoData = Utils.findRequiredViewAsType(view, R.id.llNoticeNoData, "field 'llNoticeNoData'", LinearLayout.class);
        activity.srlNotice = Utils.findRequiredViewAsType(view, R.id.srlNotice, "field 'srlNotice'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoticeInClassActivity activity = this.activity;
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
