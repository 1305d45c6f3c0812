/*
 * Handles the approve choice in a resource row's bottom-sheet menu. It closes the sheet, sends a
 * result of "3" with the row's resource id to the update endpoint, and hands the reply to
 * ApproveSubscriber.
 */
package com.fenvonia.moduleresource.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.entity.UpdateResourceResultSCMXEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscription;

class ApproveClickListener implements View.OnClickListener {
    final MenuClickListener menuClickListener;
    final BottomSheetDialog dialog;

    ApproveClickListener(MenuClickListener menuClickListener, BottomSheetDialog dialog) {
        this.menuClickListener = menuClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        UpdateResourceResultSCMXEntity entity = new UpdateResourceResultSCMXEntity();
        entity.setResult("3");
        entity.setResourceId(menuClickListener.bean.getResourceId());
        // The request runs on the io scheduler and the reply is delivered on the main thread, so
        // the subscriber can touch the adapter. The subscription is added to the host's composite,
        // so adapter.context must be a BaseActivity or the cast throws.
        Subscription subscription = menuClickListener.adapter.api.updateResourceResult(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApproveSubscriber(this));
        ((BaseActivity) menuClickListener.adapter.context).compositeSubscription.add(subscription);
    }
}
