/*
 * Handles the abstain button of the single-choice vote dialog by dismissing it and sending an
 * abstention for the subscriber's vote and member ids.
 */
package com.fenvonia.moduleclass.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class SingleChoiceAbstainListener implements MaterialDialog.SingleButtonCallback {
  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    // The dialog has autoDismiss off, so this call is what closes it.
    dialog.dismiss();
    subscriber.adapter.submitVote(true, "", subscriber.voteId, subscriber.voteMemberId);
  }

  SingleChoiceAbstainListener(VoteOptionsSubscriber voteoptionssubscriber) {
    super();
    subscriber = voteoptionssubscriber;
  }

  final VoteOptionsSubscriber subscriber;
}
