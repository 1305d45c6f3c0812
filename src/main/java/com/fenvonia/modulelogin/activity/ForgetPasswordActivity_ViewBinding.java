package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import res.ViewIds;

import w0.b_2;
import w0.c_2;

/**
 * Connects the annotated fields and click handlers of ForgetPasswordActivity to views found in the
 * given root.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View tvGetCodesView;

  private View tvSubmitView;

  private View ivPictureCodesView;

  /**
   * Fields and listeners are assigned in layout declaration order. Each clickable view is kept so
   * unbind can detach its listener.
   */
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = c_2.c(source, ViewIds.et_mobile, "field 'etMobile'", EditText.class);
    target.etCodes = c_2.c(source, ViewIds.et_codes, "field 'etCodes'", EditText.class);
    view = c_2.b(source, ViewIds.tv_get_codes, "field 'tvGetCodes' and method 'onTvGetCodesClicked'");
    target.tvGetCodes = c_2.a(view, ViewIds.tv_get_codes, "field 'tvGetCodes'", TextView.class);
    tvGetCodesView = view;
    // Clicks on the send-code view go to onTvGetCodesClicked.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onTvGetCodesClicked();
      }
    });
    target.etPassword = c_2.c(source, ViewIds.et_password, "field 'etPassword'", EditText.class);
    target.etRepassword = c_2.c(source, ViewIds.et_repassword, "field 'etRepassword'", EditText.class);
    view = c_2.b(source, ViewIds.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = c_2.a(view, ViewIds.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onTvSubmitClicked();
      }
    });
    target.etPictureCodes = c_2.c(source, ViewIds.et_picture_codes, "field 'etPictureCodes'", EditText.class);
    target.tilPictureCodes = c_2.c(source, ViewIds.til_picture_codes, "field 'tilPictureCodes'", TextInputLayout.class);
    view = c_2.b(source, ViewIds.iv_picture_codes, "field 'ivPictureCodes' and method 'onIvPictureCodesClicked'");
    target.ivPictureCodes = c_2.a(view, ViewIds.iv_picture_codes, "field 'ivPictureCodes'", ImageView.class);
    ivPictureCodesView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onIvPictureCodesClicked();
      }
    });
    target.tilPassword = c_2.c(source, ViewIds.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tilRepassword = c_2.c(source, ViewIds.til_repassword, "field 'tilRepassword'", TextInputLayout.class);
    target.tilCodes = c_2.c(source, ViewIds.til_codes, "field 'tilCodes'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views after unbinding.
    target.etMobile = null;
    target.etCodes = null;
    target.tvGetCodes = null;
    target.etPassword = null;
    target.etRepassword = null;
    target.tvSubmit = null;
    target.etPictureCodes = null;
    target.tilPictureCodes = null;
    target.ivPictureCodes = null;
    target.tilPassword = null;
    target.tilRepassword = null;
    target.tilCodes = null;

    // Removing the listeners breaks the reference each view holds back to the activity through the
    // anonymous listener.
    tvGetCodesView.setOnClickListener(null);
    tvGetCodesView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivPictureCodesView.setOnClickListener(null);
    ivPictureCodesView = null;
  }
}
