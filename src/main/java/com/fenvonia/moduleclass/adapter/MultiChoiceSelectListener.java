/*
 * Checks the picks in the counted multi-choice vote dialog against the vote type, which is parsed
 * as the exact number of options to choose. When the count matches, it joins the first character
 * of each picked label and submits the string. Too many or too few picks show a toast and leave
 * the dialog open.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;

import com.afollestad.materialdialogs.MaterialDialog;

class MultiChoiceSelectListener implements MaterialDialog.ListCallbackMultiChoice {

  @Override
  public boolean onSelection(MaterialDialog dialog, Integer items[], CharSequence charsequence[]) {


    // Integer.valueOf requires a numeric vote type. With "3", picking 4 gives the too-many toast
    // and 2 gives the too-few toast.
    if (items.length <= Integer.valueOf(entity.getVoteBase().getVoteType())) {

      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < items.length; i++) {
        builder.append(charsequence[i].subSequence(0, 1));
      }
      // Each pick contributes one character, so 3 picks such as "A", "B" and "D" give "ABD", which
      // has length 3 and passes.
      if (builder.length() == Integer.valueOf(entity.getVoteBase().getVoteType())) {
        dialog.dismiss();
        subscriber.adapter.submitVote(false, String.valueOf(builder), subscriber.voteId, subscriber.voteMemberId);
        return true;
      } else {
        ToastUtil.showShortToast("要选" + entity.getVoteBase().getVoteType() + "个哦");
        return false;
      }
    } else {

      ToastUtil.showShortToast("最多选" + entity.getVoteBase().getVoteType() + "个");
      return false;
    }
  }

  MultiChoiceSelectListener(VoteOptionsSubscriber voteoptionssubscriber, SelectSingleVoteEntity selectsinglevoteentity) {
    super();
    subscriber = voteoptionssubscriber;
    entity = selectsinglevoteentity;
  }

  final VoteOptionsSubscriber subscriber;
  final SelectSingleVoteEntity entity;

}
