/*
 * Sends a deleteBbs request for the menu's post by its id, then closes the sheet at once without
 * waiting; DeleteResultSubscriber handles the reply on the main thread.
 */
package com.fenvonia.modulebbs.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulebbs.entity.DeleteBbsEntity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscription;

class DeleteClickListener implements View.OnClickListener {
  final BbsMenuClickListener menuListener;
  final BottomSheetDialog dialog;

  DeleteClickListener(BbsMenuClickListener menuListener, BottomSheetDialog dialog) {
    this.menuListener = menuListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    DeleteBbsEntity entity = new DeleteBbsEntity();
    entity.setBbsId(menuListener.bean.getBbsId());
    // The call runs on the IO scheduler and its result arrives on the main thread, so the
    // subscriber can edit the list.
    Subscription subscribe = menuListener.adapter.api.deleteBbs(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DeleteResultSubscriber(this));
    ((BaseActivity) menuListener.adapter.context).compositeSubscription.add(subscribe);
    dialog.dismiss();
  }
}
