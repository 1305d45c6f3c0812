package com.fenvonia.moduleclass.adapter;

import dialogs.DialogAction;
import dialogs.LoadingDialog2;

/**
 * Abstain button of the multi-choice dialog: closes it and submits an abstention.
 */
class MultiChoiceAbstainListener implements LoadingDialog2.SingleButtonCallback {

  @Override
  public void onClick(LoadingDialog2 dialog, DialogAction which) {
    dialog.dismiss();
    subscriber.adapter.submitVote(true, "", subscriber.voteId, subscriber.voteMemberId);
  }

  MultiChoiceAbstainListener(VoteOptionsSubscriber voteoptionssubscriber) {
    super();
    subscriber = voteoptionssubscriber;
  }

  final VoteOptionsSubscriber subscriber;

}
