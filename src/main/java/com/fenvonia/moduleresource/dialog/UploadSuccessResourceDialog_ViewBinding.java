/*
 * Binds the six annotated views of UploadSuccessResourceDialog, including the upload and confirm
 * buttons, by id from the source view, and clears them in unbind. The constructor throws
 * IllegalStateException if an id is missing or a typed view has another class.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import butterknife.internal.Utils;

public class UploadSuccessResourceDialog_ViewBinding implements Unbinder {
  private UploadSuccessResourceDialog target;

  public UploadSuccessResourceDialog_ViewBinding(UploadSuccessResourceDialog target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider2, "field 'vDivider2'");
    // Both buttons must be TextViews or this lookup throws, and the listener setters rely on them.
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadSuccessResourceDialog target = this.target;
    // The target is nulled before the fields, so calling unbind twice throws instead of repeating
    // the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.vDivider = null;
    target.vDivider2 = null;
    target.tvUpload = null;
    target.tvConfirm = null;
  }
}
