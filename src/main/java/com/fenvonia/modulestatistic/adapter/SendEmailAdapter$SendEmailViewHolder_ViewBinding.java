/*
 * Attaches the email-address TextView of a row to SendEmailAdapter's holder and detaches it on
 * unbind, which may run only once.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class SendEmailAdapter$SendEmailViewHolder_ViewBinding implements Unbinder {
  private SendEmailAdapter.SendEmailViewHolder target;

  public SendEmailAdapter$SendEmailViewHolder_ViewBinding(SendEmailAdapter.SendEmailViewHolder target,
                                                          View source) {
    this.target = target;

    // Throws if tv_email is missing or is not a TextView.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    SendEmailAdapter.SendEmailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.tvEmail = null;
  }
}
