package com.fenvonia.modulebbs.adapter;

import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.librarycommon.bean.ResultBean;

import g3.RxBus;

import l3.BbsPublishedEvent;
import l3.ShieldChangedEvent;

import rx.Subscriber;

class ShieldMemberResultSubscriber extends Subscriber<ResultBean> {

	final ShieldMemberClickListener clickListener;

	ShieldMemberResultSubscriber(ShieldMemberClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onNext(ResultBean resultBean) {
		if ("00".equals(resultBean.getResultCd())){
			// A "class" adapter posts BbsPublishedEvent and an "individual" one posts
			// ShieldChangedEvent; any other type posts nothing. "91" asks the user to log in
			// again.
			switch (clickListener.menuListener.adapter.type){
				case "class":
					RxBus.getInstance().post(new BbsPublishedEvent());
					break;
				case "individual":
					RxBus.getInstance().post(new ShieldChangedEvent());
					break;
			}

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
