/*
 * Receives the reply to an approve request on the main thread and shows a toast. On success it
 * also removes the approved row from the adapter that built the menu.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.ToastUtil;

import rx.Subscriber;

class ApproveSubscriber extends Subscriber<BaseResponseBody> {

    final ApproveClickListener approveClickListener;

    ApproveSubscriber(ApproveClickListener approveClickListener) {
        this.approveClickListener = approveClickListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A network or parsing error only shows a failure toast, and the row stays in the list.
        ToastUtil.showShortToast("审核失败");
    }

    @Override
    public void onNext(BaseResponseBody bean) {
        // Only a result code of "00" counts as success; any other code, or a null code, leaves the
        // list unchanged and shows no message.
        if ("00".equals(bean.getResultCd())) {
            ToastUtil.showShortToast("审核通过");
            // The current index of the row's bean is used for the removal and for notifyItemRemoved.
            int index = this.approveClickListener.menuClickListener.adapter.items.indexOf(this.approveClickListener.menuClickListener.bean);
            // indexOf gives -1 when the bean is no longer in the list, for example after setItems
            // has replaced it, so nothing is removed.
            if (index >= 0) {
                this.approveClickListener.menuClickListener.adapter.items.remove(index);
                this.approveClickListener.menuClickListener.adapter.notifyItemRemoved(index);
            }
        }
    }
}
