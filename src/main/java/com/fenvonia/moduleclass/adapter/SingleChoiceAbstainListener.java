package com.fenvonia.moduleclass.adapter;

import dialogs.DialogAction;
import dialogs.LoadingDialog2;

/**
 * Abstain button: closes the dialog and submits an abstention with no option.
 */
class SingleChoiceAbstainListener implements LoadingDialog2.SingleButtonCallback {
  @Override
  public void onClick(LoadingDialog2 dialog, DialogAction which) {
    dialog.dismiss();
    subscriber.adapter.submitVote(true, "", subscriber.voteId, subscriber.voteMemberId);
  }

  SingleChoiceAbstainListener(VoteOptionsSubscriber voteoptionssubscriber) {
    super();
    subscriber = voteoptionssubscriber;
  }

  final VoteOptionsSubscriber subscriber;
}
