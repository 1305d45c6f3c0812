/*
 * Serves the author's own menu: sends a deleteBbsInfo request with the post id, registers the
 * subscription with the hosting BaseActivity, and dismisses the sheet before the reply arrives;
 * DeleteInfoResultSubscriber handles the reply.
 */
package com.fenvonia.modulebbs.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulebbs.entity.DeleteBbsInfoEntity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscription;

class DeleteInfoClickListener implements View.OnClickListener {
  final BbsMenuClickListener menuListener;
  final BottomSheetDialog dialog;

  DeleteInfoClickListener(BbsMenuClickListener menuListener, BottomSheetDialog dialog) {
    this.menuListener = menuListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    DeleteBbsInfoEntity entity = new DeleteBbsInfoEntity();
    entity.setBbsId(menuListener.bean.getBbsId());
    // The request runs on the IO scheduler and the reply is observed on the main thread, where the
    // adapter list is edited.
    Subscription subscribe = menuListener.adapter.api.deleteBbsInfo(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DeleteInfoResultSubscriber(this));

    ((BaseActivity)menuListener.adapter.context).compositeSubscription.add(subscribe);
    dialog.dismiss();
  }
}
