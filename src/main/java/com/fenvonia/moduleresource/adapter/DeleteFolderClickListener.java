/*
 * Deletes a folder on the server from its bottom-sheet menu. The sheet is dismissed, and a
 * folder-delete request with the folder's resource id goes through the adapter's API.
 * DeleteFolderResultSubscriber handles the reply and receives this listener as its link back to
 * the folder bean and the adapter.
 */
package com.fenvonia.moduleresource.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.entity.DeleteResourceDomSCMXEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscription;

class DeleteFolderClickListener implements View.OnClickListener {
    final FolderMenuClickListener folderMenu;
    final BottomSheetDialog dialog;

    DeleteFolderClickListener(FolderMenuClickListener folderMenu, BottomSheetDialog dialog) {
        this.folderMenu = folderMenu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        DeleteResourceDomSCMXEntity deleteEntity = new DeleteResourceDomSCMXEntity();
        deleteEntity.setResourceId(folderMenu.bean.getResourceId());
        // The request runs on the IO scheduler with callbacks on the main thread. The subscription
        // is added to the hosting BaseActivity's compositeSubscription, so the adapter's context
        // has to be a BaseActivity.
        Subscription subscription = folderMenu.adapter.api
                .deleteResourceDomSCMX(deleteEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteFolderResultSubscriber(this));
        ((BaseActivity) folderMenu.adapter.context).compositeSubscription.add(subscription);
    }
}
