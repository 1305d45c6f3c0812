/*
 * Sends the prepared top toggle to updateBbs, registers the subscription with the hosting
 * BaseActivity, and dismisses the sheet; TopResultSubscriber handles the reply on the main thread.
 */
package com.fenvonia.modulebbs.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulebbs.entity.UpdateBbsEntity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscription;

class TopClickListener implements View.OnClickListener {
  final BbsMenuClickListener menuListener;
  /**
   * Built by BbsMenuClickListener with the post id and the flipped top value, so this click sends
   * a value fixed when the menu opened.
   */
  final UpdateBbsEntity entity;
  final BottomSheetDialog dialog;

  TopClickListener(BbsMenuClickListener menuListener, UpdateBbsEntity entity,
      BottomSheetDialog dialog) {
    this.menuListener = menuListener;
    this.entity = entity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    Subscription subscribe = menuListener.adapter.api.updateBbs(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new TopResultSubscriber(this));
    ((BaseActivity) menuListener.adapter.context).compositeSubscription.add(subscribe);
    dialog.dismiss();
  }
}
