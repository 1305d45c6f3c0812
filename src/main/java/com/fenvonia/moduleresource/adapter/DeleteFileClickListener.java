/*
 * Deletes a file on the server when Delete is tapped in its menu. The bottom sheet closes first. A
 * delete request carrying only the file's resource id then goes through the adapter's API, and
 * DeleteFileResultSubscriber receives this listener as its way back to the file bean and the
 * adapter.
 */
package com.fenvonia.moduleresource.adapter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.entity.DeleteResourceSCMXEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscription;

class DeleteFileClickListener implements View.OnClickListener {
    final FileMenuClickListener fileMenu;
    final BottomSheetDialog dialog;

    DeleteFileClickListener(FileMenuClickListener fileMenu, BottomSheetDialog dialog) {
        this.fileMenu = fileMenu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        DeleteResourceSCMXEntity deleteEntity = new DeleteResourceSCMXEntity();
        deleteEntity.setResourceId(fileMenu.bean.getResourceId());
        // The call runs on the IO scheduler and its results arrive on the main thread, so the
        // subscriber can show toasts and change the adapter. The adapter's context must be a
        // BaseActivity, or the cast that registers the subscription throws ClassCastException.
        Subscription subscription = fileMenu.adapter.api
                .deleteResourceSCMX(deleteEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteFileResultSubscriber(this));
        ((BaseActivity) fileMenu.adapter.context).compositeSubscription.add(subscription);
    }
}
