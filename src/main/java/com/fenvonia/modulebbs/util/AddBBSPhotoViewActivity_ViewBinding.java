/*
 * Binds AddBBSPhotoViewActivity's pager field to R.id.vp_photo_view and clears it again on unbind.
 */
package com.fenvonia.modulebbs.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class AddBBSPhotoViewActivity_ViewBinding implements Unbinder {
    private AddBBSPhotoViewActivity target;

    public AddBBSPhotoViewActivity_ViewBinding(AddBBSPhotoViewActivity target) {
        // Uses the window's decor view as the root for the view lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AddBBSPhotoViewActivity_ViewBinding(AddBBSPhotoViewActivity target, View source) {
        this.target = target;

        // Fails with an exception if the view is missing or is not a ViewPager.
        target.vpPhotoView = Utils.findRequiredViewAsType(source, R.id.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AddBBSPhotoViewActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPhotoView = null;
    }
}
