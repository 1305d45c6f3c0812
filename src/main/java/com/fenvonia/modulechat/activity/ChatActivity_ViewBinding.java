/*
 * Binds ChatActivity's seven view fields by id from the given root and routes clicks on
 * R.id.tv_send to onTvSend. unbind reverses this by nulling every field and removing the click
 * listener. Lookups fail with an exception when a view is missing or has the wrong type, and the
 * description strings name the field for that error.
 */
package com.fenvonia.modulechat.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvonia.modulechat.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * The send view is kept so that unbind can remove its click listener after tvSend has been
   * nulled.
   */
  private View sendView;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.tbChat = Utils.findRequiredViewAsType(source, R.id.tb_chat, "field 'tbChat'", Toolbar.class);
    target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EditText.class);
    // The view is fetched once and then cast, so the same view object becomes the tvSend field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onTvSend'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // Clicks go through DebouncingOnClickListener, whose doClick forwards to onTvSend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvSend();
      }
    });
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    target.tvShieldMessage = Utils.findRequiredViewAsType(source, R.id.tv_shield_message, "field 'tvShieldMessage'", TextView.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.llShieldMessage = Utils.findRequiredViewAsType(source, R.id.ll_shield_message, "field 'llShieldMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running again.
    this.target = null;

    target.tbChat = null;
    target.etChat = null;
    target.tvSend = null;
    target.llChat = null;
    target.tvShieldMessage = null;
    target.rvChat = null;
    target.llShieldMessage = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
