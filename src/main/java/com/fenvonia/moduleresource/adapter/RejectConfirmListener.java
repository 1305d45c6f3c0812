/*
 * Sends a rejection for the menu's resource with result "2" and the reason typed into the dialog,
 * then hands the reply to RejectSubscriber.
 */
package com.fenvonia.moduleresource.adapter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.dialog.RejectReasonResourceDialog;
import com.fenvonia.moduleresource.entity.UpdateResourceResultSCMXEntity;

import rx.Subscription;

class RejectConfirmListener implements View.OnClickListener {
    final RejectClickListener rejectClickListener;
    final RejectReasonResourceDialog rejectDialog;

    RejectConfirmListener(RejectClickListener rejectClickListener, RejectReasonResourceDialog rejectDialog) {
        this.rejectClickListener = rejectClickListener;
        this.rejectDialog = rejectDialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog stays open while the request runs, and only a successful reply closes it, so
        // after a failure the reason is still there for another try.
        UpdateResourceResultSCMXEntity entity = new UpdateResourceResultSCMXEntity();
        entity.setResult("2");
        entity.setReason(rejectDialog.getReason());
        entity.setResourceId(rejectClickListener.menuClickListener.bean.getResourceId());
        // The request runs on io and the reply is delivered on the main thread. Its subscription
        // goes to the host's composite, so adapter.context must be a BaseActivity or the cast
        // throws.
        Subscription subscription = rejectClickListener.menuClickListener.adapter.api.updateResourceResult(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RejectSubscriber(this));
        ((BaseActivity) rejectClickListener.menuClickListener.adapter.context).compositeSubscription.add(subscription);
    }
}
