package com.fenvonia.moduleresource.adapter;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.ToastUtil;

import rx.Subscriber;

/**
 * Handles the approve response. Only result code "00" has an effect; errors and other codes leave
 * the list unchanged.
 */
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

    }

    @Override
    public void onNext(BaseResponseBody bean) {
        if ("00".equals(bean.getResultCd())) {
            ToastUtil.showShortToast("审核通过");
            // The same holder.getAdapterPosition() value is used for the removal and for notifyItemRemoved.
            this.approveClickListener.menuClickListener.adapter.items.remove(this.approveClickListener.menuClickListener.holder.getAdapterPosition());
            this.approveClickListener.menuClickListener.adapter.notifyItemRemoved(this.approveClickListener.menuClickListener.holder.getAdapterPosition());
        }
    }
}
