/*
 * Connects a FootViewHolder to the trailing add-photo cell. The constructor looks up the wrapper
 * layout and the icon by id in the given view and stores them on the holder, and unbind clears
 * both fields again.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class AddBBSPhotoAdapter$FootViewHolder_ViewBinding implements Unbinder {

    private AddBBSPhotoAdapter.FootViewHolder target;

    public AddBBSPhotoAdapter$FootViewHolder_ViewBinding(AddBBSPhotoAdapter.FootViewHolder target, View source) {
        this.target = target;

        // The lookup is required: a missing id or a view of another type throws, and the quoted
        // field name appears in the message.
        target.rlAddBbsPhotoFoot = Utils.findRequiredViewAsType(source, R.id.rl_add_bbs_photo_foot,
                "field 'rlAddBbsPhotoFoot'", RelativeLayout.class);
        target.ivAddBbsPhotoFoot = Utils.findRequiredViewAsType(source, R.id.iv_add_bbs_photo_foot,
                "field 'ivAddBbsPhotoFoot'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddBBSPhotoAdapter.FootViewHolder target = this.target;
        // A second unbind call meets a null target and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rlAddBbsPhotoFoot = null;
        target.ivAddBbsPhotoFoot = null;
    }
}
