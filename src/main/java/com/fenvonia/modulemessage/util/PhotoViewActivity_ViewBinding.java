/*
 * Binds the activity's vpPhotoView field to the ViewPager found by id, either in the window's
 * decor view or in a given root view. unbind clears the field, and because the target is cleared
 * too, a second call throws IllegalStateException.
 */
package com.fenvonia.modulemessage.util;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    target.vpPhotoView = Utils.findRequiredViewAsType(source, R.id.vpPhotoView, "field 'vpPhotoView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotoView = null;
  }
}
