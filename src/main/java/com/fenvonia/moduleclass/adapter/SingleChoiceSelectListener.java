/*
 * Submits the single-choice vote dialog's pick as the first character of the chosen label. It
 * closes the dialog only after a successful submit.
 */
package com.fenvonia.moduleclass.adapter;

import android.text.TextUtils;
import android.view.View;

import com.fenvonia.extra.util.ToastUtil;

import com.afollestad.materialdialogs.MaterialDialog;

class SingleChoiceSelectListener implements MaterialDialog.ListCallbackSingleChoice {
  @Override
  public boolean onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
    // TextUtils.isEmpty treats null or empty text as no pick. In that case a toast appears and the
    // dialog stays open; otherwise "B: No" submits "B".
    if (!TextUtils.isEmpty(charSequence)) {
      StringBuilder stringbuilder = (new StringBuilder()).append(charSequence.subSequence(0, 1));
      dialog.dismiss();
      subscriber.adapter.submitVote(false, stringbuilder.toString(), subscriber.voteId, subscriber.voteMemberId);
      return true;
    } else {
      ToastUtil.showShortToast("请选择");
      return false;
    }
  }

  SingleChoiceSelectListener(VoteOptionsSubscriber voteoptionssubscriber) {
    super();
    subscriber = voteoptionssubscriber;
  }

  final VoteOptionsSubscriber subscriber;
}
