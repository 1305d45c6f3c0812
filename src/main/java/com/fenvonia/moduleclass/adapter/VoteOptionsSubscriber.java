/*
 * Connects the option fetch started by VoteAdapter.showVoteDialog to the choice dialogs. On a "00"
 * result it builds a label for each option, picks a dialog by vote type, and attaches the matching
 * select and abstain listeners. Those listeners read adapter, voteId and voteMemberId from this
 * object to call submitVote. Code "91" triggers a new login, and other codes show nothing.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;
import com.fenvonia.moduleclass.bean.VoteOptionBaseEntity;

import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Receives one vote's options, appends them to the shared options list and shows a choice dialog
 * by voteType. "1" is single choice, "2" is exactly two, and any other value is taken as the
 * number of options to pick.
 */
class VoteOptionsSubscriber extends Subscriber<SelectSingleVoteEntity> {
  @Override
   public void onCompleted() {
  }

  @Override
   public void onError(Throwable e) {
    // The loading dialog is dismissed first on both the error and the result path.
    adapter.loadingDialog.dismiss();
    ThrowableUtil.showToast(e);
  }

  @Override
  public void onNext(SelectSingleVoteEntity selectsinglevoteentity) {
    adapter.loadingDialog.dismiss();
    if ("00".equals(selectsinglevoteentity.getResultCd())) {
      VoteOptionBaseEntity voteoptionbaseentity;
      // Each label is optionNo, ": ", then the content, e.g. "A: Yes". The select listeners keep
      // only a label's first character, so only the first character of each optionNo reaches
      // submitVote.
      for (Iterator iterator = selectsinglevoteentity.getVoteOptionList().iterator(); iterator.hasNext(); options.add((new StringBuilder()).append(voteoptionbaseentity.getOptionNo()).append(": ").append(voteoptionbaseentity.getOptionContent()).toString())) {
        voteoptionbaseentity = (VoteOptionBaseEntity) iterator.next();
      }

      // A switch on a String throws on null, so the vote type must be present.
      String s = selectsinglevoteentity.getVoteBase().getVoteType();

      switch (s) {
        // With autoDismiss off, submit and abstain leave the dialog open until a listener
        // dismisses it, so a bad pick keeps it up. An index of -1 starts with nothing selected.
        case "1":
          //单选
          new MaterialDialog.Builder(this.adapter.context)
                  .title(selectsinglevoteentity.getVoteBase().getVoteTitle())
                  .content("（单选）")
                  .autoDismiss(false)
                  .items(options)
                  .itemsCallbackSingleChoice(-1, new SingleChoiceSelectListener(this))
                  .positiveText("提交")
                  .negativeText("弃权")
                  .onNegative(new SingleChoiceAbstainListener(this))
                  .show();
          break;
        // A null initial selection starts empty, and DoubleChoiceSelectListener requires exactly
        // two picks.
        case "2":
          //双选
          new MaterialDialog.Builder(this.adapter.context)
                  .title(selectsinglevoteentity.getVoteBase().getVoteTitle())
                  .content("（双选）")
                  .autoDismiss(false)
                  .items(options)
                  .itemsCallbackMultiChoice(null, new DoubleChoiceSelectListener(this))
                  .positiveText("提交")
                  .negativeText("弃权")
                  .onNegative(new DoubleChoiceAbstainListener(this))
                  .show();
          break;
        // The content shows the vote type as the count, and MultiChoiceSelectListener receives the
        // entity so it can parse that same count as an integer.
        default:
          //多选
          new MaterialDialog.Builder(this.adapter.context)
            .title(selectsinglevoteentity.getVoteBase().getVoteTitle())
            .autoDismiss(false)
            .content((new StringBuilder()).append("（多选）选").append(selectsinglevoteentity.getVoteBase().getVoteType()).append("个").toString())
            .items(options)
            .itemsCallbackMultiChoice(null, new MultiChoiceSelectListener(this, selectsinglevoteentity))
            .positiveText("提交")
            .negativeText("弃权")
            .onNegative(new MultiChoiceAbstainListener(this))
            .show();
          break ;
      }
    }else if ("91".equals(selectsinglevoteentity.getResultCd())) {
      ReLoginUtils.reLogin();
    }
  }

  /**
   * options is the list created by showVoteDialog. voteId and voteMemberId are only carried here
   * so the listeners can pass them to submitVote.
   */
  VoteOptionsSubscriber(VoteAdapter adapter, List options,final String voteId, final String voteMemberId) {
    super();
    this.options = options;
    this.adapter = adapter;
    this.voteId = voteId;
    this.voteMemberId = voteMemberId;
  }

  final List options;
  final String voteId;
  final String voteMemberId;
  final VoteAdapter adapter;
}
