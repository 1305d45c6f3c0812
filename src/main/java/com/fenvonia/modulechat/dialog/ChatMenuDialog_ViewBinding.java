package com.fenvonia.modulechat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulechat.R;

import w0.c_2;

public class ChatMenuDialog_ViewBinding implements Unbinder {
  public ChatMenuDialog_ViewBinding(ChatMenuDialog target, View source) {
    TextView shieldMemberView = c_2.c(source, R.id.tv_shield_member, "field 'tvShieldMember'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Nothing is ever stored to clear, so unbind always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
