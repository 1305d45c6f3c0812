/*
 * Looks up the required tv_shield_member TextView in the source view for a ChatMenuDialog; its
 * unbind method always throws IllegalStateException.
 */
package com.fenvonia.modulechat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulechat.R;

public class ChatMenuDialog_ViewBinding implements Unbinder {
  public ChatMenuDialog_ViewBinding(ChatMenuDialog target, View source) {
    TextView shieldMemberView = Utils.findRequiredViewAsType(source, R.id.tv_shield_member, "field 'tvShieldMember'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
