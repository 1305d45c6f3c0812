/*
 * Connects a MessageFragment to its inflated layout. The constructor finds each required view by
 * id, stores it in the fragment's fields and sends taps on the two text tabs to onTvMessageClicked
 * and onTvNoticeClicked. unbind undoes all of that. The constructor must run before the fragment
 * reads those fields, and unbind may run only once.
 */
package com.fenvonia.modulemessage.fragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Held only so unbind can remove the click listener after the fragment's own field has been
   * nulled.
   */
  private View tvMessageView;

  private View tvNoticeView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.tbFragmentMessage = Utils.findRequiredViewAsType(source, R.id.tbFragmentMessage, "field 'tbFragmentMessage'", Toolbar.class);
    View view;
    // Throws with this description if the id is missing or the view has another type, so a broken
    // layout fails at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage' and method 'onTvMessageClicked'");
    target.tvMessage = Utils.castView(view, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    // The debouncing listener drops a second tap that arrives before the main looper runs again,
    // so a double tap calls onTvMessageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onTvMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotice, "field 'tvNotice' and method 'onTvNoticeClicked'");
    target.tvNotice = Utils.castView(view, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onTvNoticeClicked();
      }
    });
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tvMessageNum, "field 'tvMessageNum'", TextView.class);
    target.tvChatNum = Utils.findRequiredViewAsType(source, R.id.tvChatNum, "field 'tvChatNum'", TextView.class);
    target.tvNoticeNum = Utils.findRequiredViewAsType(source, R.id.tvNoticeNum, "field 'tvNoticeNum'", TextView.class);
    target.flMessageContent = Utils.findRequiredViewAsType(source, R.id.flMessageContent, "field 'flMessageContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFragmentMessage = null;
    target.tvMessage = null;
    target.tvNotice = null;
    target.tvMessageNum = null;
    target.tvChatNum = null;
    target.tvNoticeNum = null;
    target.flMessageContent = null;

    // Detaching the listeners lets the views drop their reference to the fragment.
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
  }
}
