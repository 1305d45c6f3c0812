package com.fenvonia.moduleresource.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import w0.c_2;

/**
 * Sets the dialog's six view fields from source and clears them all on unbind.
 */
public class UploadSuccessResourceDialog_ViewBinding implements Unbinder {
  private UploadSuccessResourceDialog target;

  public UploadSuccessResourceDialog_ViewBinding(UploadSuccessResourceDialog target,
      View source) {
    this.target = target;

    target.tvTitle = c_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = c_2.c(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // Both dividers are bound as plain View, with no class check.
    target.vDivider = c_2.b(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider2 = c_2.b(source, R.id.v_divider2, "field 'vDivider2'");
    target.tvUpload = c_2.c(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvConfirm = c_2.c(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadSuccessResourceDialog target = this.target;
    // Unbind may run only once. The first call clears target, so a repeat throws.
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
