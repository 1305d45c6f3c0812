/*
 * Checks the picks in the two-choice vote dialog and submits them. The first character of each
 * picked label is joined into an option string. A vote is sent only when exactly two items are
 * picked; otherwise a toast appears and the dialog stays open.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.extra.util.ToastUtil;

import com.afollestad.materialdialogs.MaterialDialog;

class DoubleChoiceSelectListener implements MaterialDialog.ListCallbackMultiChoice {

  @Override
  public boolean onSelection(MaterialDialog materialdialog, Integer items[], CharSequence charsequence[]) {
    if (items.length <= 2) {
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < items.length; i++) {
        builder.append(charsequence[i].subSequence(0, 1));
      }
      // Each pick adds one character, so length 2 means two picks; e.g. "A: x" and "C: y" give
      // "AC".
      if (builder.length() == 2) {
        materialdialog.dismiss();
        subscriber.adapter.submitVote(false, String.valueOf(builder), subscriber.voteId, subscriber.voteMemberId);
        return true;
      } else {
        ToastUtil.showShortToast("要选2个哦");
        return false;
      }
    } else {
      ToastUtil.showShortToast("最多选2个");
      return false;
    }
  }

  DoubleChoiceSelectListener(VoteOptionsSubscriber voteoptionssubscriber) {
    super();

    subscriber = voteoptionssubscriber;
  }

  final VoteOptionsSubscriber subscriber;

}
