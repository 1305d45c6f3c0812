/*
 * Handles the abstain button of the counted multi-choice vote dialog by dismissing it and
 * submitting an abstention for the subscriber's vote and member ids.
 */
package com.fenvonia.moduleclass.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class MultiChoiceAbstainListener implements MaterialDialog.SingleButtonCallback {

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    // With autoDismiss off, the dialog only closes because of this call.
    dialog.dismiss();
    subscriber.adapter.submitVote(true, "", subscriber.voteId, subscriber.voteMemberId);
  }

  MultiChoiceAbstainListener(VoteOptionsSubscriber voteoptionssubscriber) {
    super();
    subscriber = voteoptionssubscriber;
  }

  final VoteOptionsSubscriber subscriber;

}
