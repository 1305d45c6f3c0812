/*
 * Connects ForgetPasswordActivity to its layout for ButterKnife. The constructor finds each view
 * by id in source and assigns it to the matching field on target. For the three clickable views it
 * also attaches a debouncing listener that calls the activity's handler. Those three views are
 * kept so that unbind, after nulling every bound field on the activity, can detach their
 * listeners.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import com.fenvonia.modulelogin.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvGetCodesView;

  private View tvSubmitView;

  private View ivPictureCodesView;

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout; the quoted text names the field
    // in that error.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCodes = Utils.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_codes, "field 'tvGetCodes' and method 'onTvGetCodesClicked'");
    target.tvGetCodes = Utils.castView(view, R.id.tv_get_codes, "field 'tvGetCodes'", TextView.class);
    tvGetCodesView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the handler, so a
    // quick double tap doesn't start two sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGetCodesClicked();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRepassword = Utils.findRequiredViewAsType(source, R.id.et_repassword, "field 'etRepassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSubmitClicked();
      }
    });
    target.etPictureCodes = Utils.findRequiredViewAsType(source, R.id.et_picture_codes, "field 'etPictureCodes'", EditText.class);
    target.tilPictureCodes = Utils.findRequiredViewAsType(source, R.id.til_picture_codes, "field 'tilPictureCodes'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_picture_codes, "field 'ivPictureCodes' and method 'onIvPictureCodesClicked'");
    target.ivPictureCodes = Utils.castView(view, R.id.iv_picture_codes, "field 'ivPictureCodes'", ImageView.class);
    ivPictureCodesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPictureCodesClicked();
      }
    });
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tilRepassword = Utils.findRequiredViewAsType(source, R.id.til_repassword, "field 'tilRepassword'", TextInputLayout.class);
    target.tilCodes = Utils.findRequiredViewAsType(source, R.id.til_codes, "field 'tilCodes'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching listeners stops clicks from reaching an activity whose view fields are now null.
    tvGetCodesView.setOnClickListener(null);
    tvGetCodesView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivPictureCodesView.setOnClickListener(null);
    ivPictureCodesView = null;
  }
}
