/*
 * Binds and clears the dialog's PhotoView field. The constructor requires a PhotoView with id pv
 * in the source view and throws otherwise. unbind nulls the field and throws if it was already
 * called.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import uk.co.senab.photoview.PhotoView;

import butterknife.internal.Utils;

public class PhotoViewDialog_ViewBinding implements Unbinder {
  private PhotoViewDialog target;

  public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {
    this.target = target;

    target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PhotoViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv = null;
  }
}
