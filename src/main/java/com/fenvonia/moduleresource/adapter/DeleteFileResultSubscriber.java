/*
 * Applies the server reply to a file delete. On success it removes the file's row from the
 * adapter's list and animates the removal. Otherwise it shows a failure toast.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.ToastUtil;

import rx.Subscriber;

class DeleteFileResultSubscriber extends Subscriber<BaseResponseBody> {
    final DeleteFileClickListener deleteListener;

    DeleteFileResultSubscriber(DeleteFileClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onNext(BaseResponseBody resultBean) {
        // Only result code "00" counts as success. Any other code shows the failure toast, the
        // same as a request error reported through onError.
        if ("00".equals(resultBean.getResultCd())) {
            ToastUtil.showShortToast("删除成功");
            // The row is found again with indexOf instead of a saved position, because the list
            // may have shifted while the request was running. A result of -1 means the item is
            // already gone, and nothing is removed. items is the same list object handed to
            // setItems, so the caller's list changes too.
            int position = deleteListener.fileMenu.adapter.items.indexOf(deleteListener.fileMenu.bean);
            if (position >= 0) {
                deleteListener.fileMenu.adapter.items.remove(position);
                deleteListener.fileMenu.adapter.notifyItemRemoved(position);
            }
        } else {
            ToastUtil.showShortToast("删除失败");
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
