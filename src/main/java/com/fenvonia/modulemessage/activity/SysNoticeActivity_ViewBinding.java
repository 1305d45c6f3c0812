/*
 * Connects SysNoticeActivity's nine view fields to the views with matching ids under a given root,
 * and clears them again. The constructor assigns every field at once, using each field-name string
 * only in the error raised when a view is missing or has an unexpected type. unbind first drops
 * the stored activity and then nulls each field, so the activity stops holding view references.
 * Because the stored activity is gone after the first call, calling unbind a second time throws
 * IllegalStateException.
 */
package com.fenvonia.modulemessage.activity;

import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SysNoticeActivity_ViewBinding implements Unbinder {
    private SysNoticeActivity activity;

    /**
     * Lookups run in field order, so the first missing or mistyped view throws and leaves every
     * later field unassigned.
     */
    public SysNoticeActivity_ViewBinding(SysNoticeActivity activity, View view) {
        this.activity = activity;
        activity.tbSysNotice = Utils.findRequiredViewAsType(view, R.id.tbSysNotice, "field 'tbSysNotice'", Toolbar.class);
        activity.civTitle = Utils.findRequiredViewAsType(view, R.id.civTitle, "field 'civTitle'", CircleImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.tvSender = Utils.findRequiredViewAsType(view, R.id.tvSender, "field 'tvSender'", TextView.class);
        activity.tvCreateTime = Utils.findRequiredViewAsType(view, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        activity.ivSysNoticeImage = Utils.findRequiredViewAsType(view, R.id.ivSysNoticeImage, "field 'ivSysNoticeImage'", ImageView.class);
        activity.tvSysNoticeContent = Utils.findRequiredViewAsType(view, R.id.tvSysNoticeContent, "field 'tvSysNoticeContent'", TextView.class);
        activity.tvSysNoticeFile = Utils.findRequiredViewAsType(view, R.id.tvSysNoticeFile, "field 'tvSysNoticeFile'", TextView.class);
        activity.rvSysNoticeFile = Utils.findRequiredViewAsType(view, R.id.rvSysNoticeFile, "field 'rvSysNoticeFile'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local before clearing it, so the view fields can still be nulled
        // after this.activity is set to null.
        SysNoticeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tbSysNotice = null;
        activity.civTitle = null;
        activity.tvTitle = null;
        activity.tvSender = null;
        activity.tvCreateTime = null;
        activity.ivSysNoticeImage = null;
        activity.tvSysNoticeContent = null;
        activity.tvSysNoticeFile = null;
        activity.rvSysNoticeFile = null;
    }
}
