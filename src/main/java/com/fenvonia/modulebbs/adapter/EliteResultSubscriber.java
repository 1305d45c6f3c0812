/*
 * Reacts to the reply for an elite toggle sent by EliteClickListener, either refreshing lists
 * through the event bus or showing the server's message in a hint dialog.
 */
package com.fenvonia.modulebbs.adapter;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulebbs.dialog.BBSEssenceLimitHintDialog;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;

import rx.Subscriber;

/**
 * "00" posts RefreshClassBBSEvent. Any other code shows the server message in a hint dialog when it
 * is not empty. onError does nothing.
 */
class EliteResultSubscriber extends Subscriber<BaseResponseBody> {

	final EliteClickListener clickListener;

	EliteResultSubscriber(EliteClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onNext(BaseResponseBody resultBean) {
		if ("00".equals(resultBean.getResultCd())){
			// Posts the class refresh event whatever the adapter type, unlike
			// ShieldMemberResultSubscriber, which checks the type.
			BusProvider.getInstance().post(new RefreshClassBBSEvent());
		}else if (!resultBean.getResultMsg().isEmpty()){
			// The dialog is built on the adapter context, so it opens over the hosting screen even
			// though the sheet is already closed.
			BBSEssenceLimitHintDialog hintDialog = new BBSEssenceLimitHintDialog(clickListener.menuListener.adapter.context);
			hintDialog.setHintContent(resultBean.getResultMsg());
			hintDialog.show();
		}
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onCompleted() {

	}
}
