/*
 * Asks the server to shield the post's author. It sends updateBbsShieldMember with the bean's
 * member id, registers the subscription with the hosting BaseActivity, and dismisses the sheet
 * right away. ShieldMemberResultSubscriber handles the reply.
 */
package com.fenvonia.modulebbs.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulebbs.entity.UpdateBbsShieldMemberEntity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscription;

class ShieldMemberClickListener implements View.OnClickListener {
  final BbsMenuClickListener menuListener;
  final BottomSheetDialog dialog;

  ShieldMemberClickListener(BbsMenuClickListener menuListener, BottomSheetDialog dialog) {
    this.menuListener = menuListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    UpdateBbsShieldMemberEntity entity = new UpdateBbsShieldMemberEntity();
    // A single id is sent, read from the post's author field when clicked.
    entity.setMemberIds(menuListener.bean.getMemberId());
    Subscription subscribe = menuListener.adapter.api.updateBbsShieldMember(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ShieldMemberResultSubscriber(this));
    ((BaseActivity)menuListener.adapter.context).compositeSubscription.add(subscribe);
    dialog.dismiss();
  }
}
