package com.fenvonia.modulemessage.fragment;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.llFragmentChatNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_chat_no_data, "field 'llFragmentChatNoData'", LinearLayout.class);
    target.rvFragmentChat = Utils.findRequiredViewAsType(source, R.id.rv_fragment_chat, "field 'rvFragmentChat'", RecyclerView.class);
    target.srlFragmentChat = Utils.findRequiredViewAsType(source, R.id.srl_fragment_chat, "field 'srlFragmentChat'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentChatNoData = null;
    target.rvFragmentChat = null;
    target.srlFragmentChat = null;
  }
}
