/*
 * Binds PhotoViewDialog's vpPhotoView field to the required ViewPager with id vp_photo_view in
 * source; unbind clears it and can run only once.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class PhotoViewDialog_ViewBinding implements Unbinder {

    private PhotoViewDialog target;

    public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {

        this.target = target;
        target.vpPhotoView = Utils.findRequiredViewAsType(source, R.id.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PhotoViewDialog target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vpPhotoView = null;

    }
}
