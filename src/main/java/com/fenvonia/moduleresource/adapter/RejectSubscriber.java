package com.fenvonia.moduleresource.adapter;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.ToastUtil;

import rx.Subscriber;

/**
 * Handles the reject response. On result code "00" it shows a toast, closes the reason dialog and
 * drops the row's entry. Any other code or an error keeps the dialog open.
 */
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

    }

    @Override
    public void onNext(BaseResponseBody bean) {
        if ("00".equals(bean.getResultCd())) {
            ToastUtil.showShortToast("已驳回");
            this.rejectConfirmListener.rejectDialog.dismiss();
            // The same holder.getAdapterPosition() value is used for the removal and for notifyItemRemoved.
            this.rejectConfirmListener.rejectClickListener.menuClickListener.adapter.items.remove(this.rejectConfirmListener.rejectClickListener.menuClickListener.holder.getAdapterPosition());
            this.rejectConfirmListener.rejectClickListener.menuClickListener.adapter.notifyItemRemoved(this.rejectConfirmListener.rejectClickListener.menuClickListener.holder.getAdapterPosition());
        }
    }
}
