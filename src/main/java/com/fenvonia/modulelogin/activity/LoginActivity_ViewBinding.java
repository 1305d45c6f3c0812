package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import loginres.ViewIds;

import bindutil.DebouncedClickListener;
import bindutil.ViewBindingUtils;

/**
 * Binds LoginActivity's views from the given source view. unbind() undoes every assignment made
 * here.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The two clickable views are kept here so unbind() can still remove their listeners after the
   * target's fields are nulled.
   */
  private View tvLoginView;

  private View tvForgetPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etLoginUsername = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.etLoginUsername, "field 'etLoginUsername'", EditText.class);
    target.etLoginPassword = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.etLoginPassword, "field 'etLoginPassword'", EditText.class);
    // One lookup serves both the field and the click handler. The message names both, so a missing
    // view reports what depended on it.
    View view = ViewBindingUtils.findRequiredView(source, ViewIds.tvLogin, "field 'tvLogin' and method 'onTvLoginClicked'");
    target.tvLogin = ViewBindingUtils.castView(view, ViewIds.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The handler runs from onDebouncedClick rather than onClick. The listener keeps the target
    // activity reachable until unbind() clears it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onTvLoginClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, ViewIds.tvForgetPassword, "field 'tvForgetPassword' and method 'onTvForgetPasswordClicked'");
    target.tvForgetPassword = ViewBindingUtils.castView(view, ViewIds.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onTvForgetPasswordClicked();
      }
    });
    target.llLogin = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.llLogin, "field 'llLogin'", LinearLayout.class);
    target.clSplash = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.clSplash, "field 'clSplash'", ConstraintLayout.class);
    target.tvAppName = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tvAppName, "field 'tvAppName'", TextView.class);
    target.ivLoginLogo = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.ivLoginLogo, "field 'ivLoginLogo'", ImageView.class);
    target.rlLogo = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.rlLogo, "field 'rlLogo'", RelativeLayout.class);
    target.rlLogin = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.rlLogin, "field 'rlLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind() may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginUsername = null;
    target.etLoginPassword = null;
    target.tvLogin = null;
    target.tvForgetPassword = null;
    target.llLogin = null;
    target.clSplash = null;
    target.tvAppName = null;
    target.ivLoginLogo = null;
    target.rlLogo = null;
    target.rlLogin = null;

    // Listeners are removed through the saved views because target.tvLogin and
    // target.tvForgetPassword were already nulled above.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
