/*
 * Turns a successful shield-member reply into a refresh event on the bus for the list kind the
 * adapter shows. Errors, completion and codes other than "00" and "91" do nothing.
 */
package com.fenvonia.modulebbs.adapter;

import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.librarycommon.bean.BaseResponseBody;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;
import com.fenvonia.modulebbs.event.RefreshPersonBBSEvent;

import rx.Subscriber;

class ShieldMemberResultSubscriber extends Subscriber<BaseResponseBody> {

	/**
	 * Link back to the click listener; the adapter type is read through its menu listener.
	 */
	final ShieldMemberClickListener clickListener;

	ShieldMemberResultSubscriber(ShieldMemberClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onNext(BaseResponseBody resultBean) {
		if ("00".equals(resultBean.getResultCd())){
			// A "class" adapter posts RefreshClassBBSEvent and an "individual" one posts
			// RefreshPersonBBSEvent; any other type posts nothing. "91" asks the user to log in
			// again.
			switch (clickListener.menuListener.adapter.type){
				case "class":
					BusProvider.getInstance().post(new RefreshClassBBSEvent());
					break;
				case "individual":
					BusProvider.getInstance().post(new RefreshPersonBBSEvent());
					break;
			}

		}else if ("91".equals(resultBean.getResultCd())){
			ReLoginUtils.reLogin();
		}
	}

	/**
	 * A failed call gives the user no feedback and posts no event.
	 */
	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onCompleted() {

	}
}
