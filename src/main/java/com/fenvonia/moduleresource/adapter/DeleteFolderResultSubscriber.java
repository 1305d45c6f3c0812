/*
 * Applies the reply to a folder delete. With result code "00" it shows a success toast and removes
 * the folder's row from the adapter. On a request error it shows a failure toast.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.ToastUtil;

import rx.Subscriber;

class DeleteFolderResultSubscriber extends Subscriber<BaseResponseBody> {
    final DeleteFolderClickListener deleteListener;

    DeleteFolderResultSubscriber(DeleteFolderClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onNext(BaseResponseBody resultBean) {
        // A reply with any code other than "00" leaves the list untouched and shows no toast.
        if ("00".equals(resultBean.getResultCd())) {
            ToastUtil.showShortToast("删除成功");
            // The position is looked up when the reply arrives, because rows may have moved since
            // the menu opened. A result of -1 skips the removal.
            int position = deleteListener.folderMenu.adapter.items.indexOf(deleteListener.folderMenu.bean);
            if (position >= 0) {
                deleteListener.folderMenu.adapter.items.remove(position);
                deleteListener.folderMenu.adapter.notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showShortToast("删除失败");
    }
}
