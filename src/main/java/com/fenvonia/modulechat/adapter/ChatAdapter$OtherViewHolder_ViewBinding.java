/*
 * Links an OtherViewHolder to the time text, round avatar and message text. It looks up the same
 * three ids that MineViewHolder uses, so both row layouts must declare all of them.
 */
package com.fenvonia.modulechat.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.OtherViewHolder target;

  public ChatAdapter$OtherViewHolder_ViewBinding(ChatAdapter.OtherViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class in the inflated row, makes this lookup throw and
    // name the field in the message.
    target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
    target.civChatMemberHead = Utils.findRequiredViewAsType(source, R.id.civ_chat_member_head, "field 'civChatMemberHead'", CircleImageView.class);
    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.OtherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as spent, so a repeat call throws above.
    this.target = null;

    target.tvChatTime = null;
    target.civChatMemberHead = null;
    target.tvChatContent = null;
  }
}
