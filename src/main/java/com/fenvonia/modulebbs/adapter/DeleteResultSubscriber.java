/*
 * Handles the reply to deleteBbs from the manager menu: on "00" removes the row at the holder's
 * current adapter position and notifies that removal, on "91" calls ReLoginUtils.reLogin(); other
 * codes, completion and errors do nothing.
 */
package com.fenvonia.modulebbs.adapter;

import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.librarycommon.bean.BaseResponseBody;

import rx.Subscriber;

class DeleteResultSubscriber extends Subscriber<BaseResponseBody> {

	final DeleteClickListener clickListener;

	DeleteResultSubscriber(DeleteClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onNext(BaseResponseBody resultBean) {
		if ("00".equals(resultBean.getResultCd())){
			// The row is removed from data before notifying, so getItemCount already matches the
			// notified change.
			clickListener.menuListener.adapter.data.remove(clickListener.menuListener.holder.getAdapterPosition());
			clickListener.menuListener.adapter.notifyItemRemoved(clickListener.menuListener.holder.getAdapterPosition());
		}else if ("91".equals(resultBean.getResultCd())){
			ReLoginUtils.reLogin();
		}
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onCompleted() {

	}
}
