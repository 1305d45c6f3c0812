/*
 * Connects an AddBBSPhotoViewHolder to its photo row. The constructor finds the image view and its
 * wrapper layout by id in the given view, casts each to its widget type and stores it on the
 * holder, and unbind later drops both.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class AddBBSPhotoAdapter$AddBBSPhotoViewHolder_ViewBinding implements Unbinder {

    private AddBBSPhotoAdapter.AddBBSPhotoViewHolder target;

    public AddBBSPhotoAdapter$AddBBSPhotoViewHolder_ViewBinding(AddBBSPhotoAdapter.AddBBSPhotoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or is another widget type, and the
        // quoted field name goes into that error.
        target.ivAddBbsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_bbs_photo,
                "field 'ivAddBbsPhoto'", ImageView.class);
        target.rlAddBbsPhoto = Utils.findRequiredViewAsType(source, R.id.rl_add_bbs_photo,
                "field 'rlAddBbsPhoto'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AddBBSPhotoAdapter.AddBBSPhotoViewHolder target = this.target;
        // Once target has been nulled, any further unbind call throws here, so a binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivAddBbsPhoto = null;
        target.rlAddBbsPhoto = null;
    }
}
