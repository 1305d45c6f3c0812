package com.fenvonia.moduleclass.adapter;

import dialogs.DialogAction;
import dialogs.LoadingDialog2;

/**
 * Abstain button of the two-choice dialog: closes it and submits an abstention.
 */
class DoubleChoiceAbstainListener implements LoadingDialog2.SingleButtonCallback {
  @Override
  public void onClick(LoadingDialog2 dialog, DialogAction which) {
    dialog.dismiss();
    subscriber.adapter.submitVote(true, "", subscriber.voteId, subscriber.voteMemberId);
  }

  DoubleChoiceAbstainListener(VoteOptionsSubscriber voteoptionssubscriber) {
    super();
    subscriber = voteoptionssubscriber;
  }

  final VoteOptionsSubscriber subscriber;
}
