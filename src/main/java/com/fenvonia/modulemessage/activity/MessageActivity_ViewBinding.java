/*
 * Binds MessageActivity's idContent field to the FrameLayout with id id_content found in the given
 * view, and clears it on unbind; a second unbind throws IllegalStateException because target is
 * nulled on the first.
 */
package com.fenvonia.modulemessage.activity;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idContent = null;
  }
}
