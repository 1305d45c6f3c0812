package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

/**
 * Sets and clears the holder's single tvEmail field.
 */
public class SendEmailAdapter$SendEmailViewHolder_ViewBinding implements Unbinder {
  private SendEmailAdapter.SendEmailViewHolder target;

  public SendEmailAdapter$SendEmailViewHolder_ViewBinding(SendEmailAdapter.SendEmailViewHolder target,
                                                          View source) {
    this.target = target;

    target.tvEmail = c_2.c(source, ViewIds.tvEmail, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    SendEmailAdapter.SendEmailViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
  }
}
