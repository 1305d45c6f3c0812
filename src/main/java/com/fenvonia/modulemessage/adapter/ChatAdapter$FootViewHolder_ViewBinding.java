/*
 * Assigns the progress bar and text of a ChatAdapter footer row to the holder's fields, and unbind
 * clears them.
 */
package com.fenvonia.modulemessage.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

public class ChatAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.FootViewHolder target;

  public ChatAdapter$FootViewHolder_ViewBinding(ChatAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Both lookups require the id to be present in the footer layout with the stated type.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.FootViewHolder target = this.target;
    // Unbind works only once; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
