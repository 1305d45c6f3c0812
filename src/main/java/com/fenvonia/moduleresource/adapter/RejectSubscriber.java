/*
 * Receives the reply to a reject request on the main thread. On success it closes the reason
 * dialog and removes the rejected row from the adapter.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.ToastUtil;

import rx.Subscriber;

class RejectSubscriber extends Subscriber<BaseResponseBody> {

    final RejectConfirmListener rejectConfirmListener;

    RejectSubscriber(RejectConfirmListener rejectConfirmListener) {
        this.rejectConfirmListener = rejectConfirmListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failure only shows a toast, and the reason dialog stays open.
        ToastUtil.showShortToast("驳回失败");
    }

    @Override
    public void onNext(BaseResponseBody bean) {
        // Only result code "00" counts as success; any other code leaves both the dialog and the
        // list as they are.
        if ("00".equals(bean.getResultCd())) {
            ToastUtil.showShortToast("已驳回");
            this.rejectConfirmListener.rejectDialog.dismiss();
            // The current index of the row's bean is used for the removal and for notifyItemRemoved.
            int index = this.rejectConfirmListener.rejectClickListener.menuClickListener.adapter.items.indexOf(this.rejectConfirmListener.rejectClickListener.menuClickListener.bean);
            // An index of -1 means the bean is no longer in the list, so nothing is removed.
            if (index >= 0) {
                this.rejectConfirmListener.rejectClickListener.menuClickListener.adapter.items.remove(index);
                this.rejectConfirmListener.rejectClickListener.menuClickListener.adapter.notifyItemRemoved(index);
            }
        }
    }
}
