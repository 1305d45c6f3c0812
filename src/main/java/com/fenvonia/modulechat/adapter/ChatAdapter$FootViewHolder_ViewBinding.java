/*
 * Connects a FootViewHolder to the progress bar and text view in its footer layout. The
 * constructor fills the holder's two fields from the source view, and unbind clears them and works
 * only once.
 */
package com.fenvonia.modulechat.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulechat.R;

public class ChatAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.FootViewHolder target;

  public ChatAdapter$FootViewHolder_ViewBinding(ChatAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception quoting the field label if the id is absent or
    // holds another view type.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
