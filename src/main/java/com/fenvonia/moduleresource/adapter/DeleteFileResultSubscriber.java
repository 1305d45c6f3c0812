package com.fenvonia.moduleresource.adapter;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.ToastUtil;

import rx.Subscriber;

/**
 * Only result code "00" removes the row. The list is changed in place, so it must be the mutable
 * list given to setItems.
 */
class DeleteFileResultSubscriber extends Subscriber<BaseResponseBody> {
    final DeleteFileClickListener deleteListener;

    DeleteFileResultSubscriber(DeleteFileClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onNext(BaseResponseBody resultBean) {
        if ("00".equals(resultBean.getResultCd())) {
            ToastUtil.showShortToast("删除成功");
            deleteListener.fileMenu.adapter.items.remove(deleteListener.fileMenu.holder.getAdapterPosition());
            deleteListener.fileMenu.adapter.notifyItemRemoved(deleteListener.fileMenu.holder.getAdapterPosition());
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
