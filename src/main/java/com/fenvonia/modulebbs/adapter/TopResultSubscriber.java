package com.fenvonia.modulebbs.adapter;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulebbs.dialog.BBSEssenceLimitHintDialog;

import g3.RxBus;

import l3.BbsPublishedEvent;

import rx.Subscriber;

/**
 * "00" posts BbsPublishedEvent. Any other code shows the server message in a hint dialog when it
 * is not empty. onError does nothing.
 */
class TopResultSubscriber extends Subscriber<ResultBean> {

	final TopClickListener clickListener;

	TopResultSubscriber(TopClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onNext(ResultBean resultBean) {
		if ("00".equals(resultBean.getResultCd())){
			RxBus.getInstance().post(new BbsPublishedEvent());
		}else if (!resultBean.getResultMsg().isEmpty()){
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
