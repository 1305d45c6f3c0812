/*
 * Handles the confirm button of the rename prompt. An empty name shows a toast and keeps the
 * prompt open. Otherwise a rename request with the folder's resource id and the typed name goes to
 * the server, and RenameResultSubscriber, given this listener, closes the prompt on success.
 */
package com.fenvonia.moduleresource.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleresource.dialog.NewFolderDialog;
import com.fenvonia.moduleresource.entity.RenameResourceSCMXEntity;

import rx.Subscription;

class RenameDialogConfirmListener implements View.OnClickListener {
    final RenameMenuClickListener renameMenu;
    final NewFolderDialog dialog;

    RenameDialogConfirmListener(RenameMenuClickListener renameMenu, NewFolderDialog dialog) {
        this.renameMenu = renameMenu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String folderName = dialog.getFolderName();
        if (folderName.isEmpty()) {
            ToastUtil.showShortToast("请输入文件夹名");
        } else {
            RenameResourceSCMXEntity entity = new RenameResourceSCMXEntity();
            // The folder is reached through renameMenu.folderMenu, the chain built when the folder
            // menu and then the rename prompt were opened.
            entity.setResourceId(renameMenu.folderMenu.bean.getResourceId());
            entity.setResourceFileName(folderName);
            // The request runs on the IO scheduler and its reply arrives on the main thread. The
            // adapter's context must be a BaseActivity so the subscription can be registered.
            Subscription subscription = renameMenu.folderMenu.adapter.api
                    .renameResourceSCMX(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RenameResultSubscriber(this));
            ((BaseActivity) renameMenu.folderMenu.adapter.context).compositeSubscription.add(subscription);
        }
    }
}
