/*
 * Binds and clears the dialog's pager field for ButterKnife. The constructor looks up the
 * ViewPager by id in the source view and throws if it is missing or of another type. unbind nulls
 * the field.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import butterknife.internal.Utils;

public class MyDownloadPhotoViewDialog_ViewBinding implements Unbinder {
  private MyDownloadPhotoViewDialog target;

  public MyDownloadPhotoViewDialog_ViewBinding(MyDownloadPhotoViewDialog target, View source) {
    this.target = target;

    target.vpMyDownloadPhotoView = Utils.findRequiredViewAsType(source, R.id.vp_my_download_photo_view, "field 'vpMyDownloadPhotoView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyDownloadPhotoViewDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMyDownloadPhotoView = null;
  }
}
