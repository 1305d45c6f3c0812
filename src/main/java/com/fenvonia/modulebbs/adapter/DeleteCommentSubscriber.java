/*
 * Handles the server reply to a comment delete on the main thread. Result code 00 shows a toast
 * and removes the row at the holder's adapter position from the adapter's items list. Code 91
 * calls ReLoginUtils.reLogin, and other codes and errors do nothing.
 */
package com.fenvonia.modulebbs.adapter;

import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;

import rx.Subscriber;

class DeleteCommentSubscriber extends Subscriber<BaseResponseBody> {
    final DeleteCommentClickListener clickListener;

    DeleteCommentSubscriber(DeleteCommentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(BaseResponseBody resultBean) {
        if ("00".equals(resultBean.getResultCd())) {
            ToastUtil.showShortToast("删除评论成功");

            clickListener.longClickListener.adapter.items.remove(clickListener.longClickListener.holder.getAdapterPosition());
            clickListener.longClickListener.adapter.notifyItemRemoved(clickListener.longClickListener.holder.getAdapterPosition());
        } else if ("91".equals(resultBean.getResultCd())){
            ReLoginUtils.reLogin();
        }
    }
}
