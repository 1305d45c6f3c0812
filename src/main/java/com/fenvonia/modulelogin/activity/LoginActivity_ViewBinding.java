/*
 * Looks up LoginActivity's ten views in the inflated layout by id, stores them in the activity's
 * fields, and wires the login and forgot-password views to the activity's click methods. The
 * constructor does all the binding at once. unbind() reverses it by nulling every field and
 * detaching both listeners, and it may run only once. The two clickable views are also kept in
 * this object's own fields, so unbind() can still reach them after the activity's references are
 * cleared.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.fenvonia.modulelogin.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginView;

  private View tvForgetPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has another type, so a layout change fails here rather than as a later null.
    target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    // This view backs both a field and a click method, so it is found untyped first, then cast for
    // the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onTvLoginClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The handler runs from doClick rather than onClick. The listener keeps the target
    // activity reachable until unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onTvForgetPasswordClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvForgetPasswordClicked();
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.clSplash = Utils.findRequiredViewAsType(source, R.id.cl_splash, "field 'clSplash'", ConstraintLayout.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first call, so any later call fails here instead of silently doing
    // nothing.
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

    // Detaching stops clicks from calling into an activity whose view fields are already null.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
