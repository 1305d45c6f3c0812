/*
 * Applies a successful like to its row. On "00" it switches the button to the liked background,
 * shows the count plus one, writes the same values into the adapter data at the saved position and
 * requests a rebind. On "91" it calls ReLoginUtils.reLogin().
 */
package com.fenvonia.modulebbs.adapter;

import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;

import com.fenvonia.modulebbs.R;

import rx.Subscriber;

class PositiveResultSubscriber extends Subscriber<BaseResponseBody> {

	final PositiveClickListener clickListener;

	PositiveResultSubscriber(PositiveClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onNext(BaseResponseBody resultBean) {
		if ("00".equals(resultBean.getResultCd())){
			clickListener.holder.tvPositive.setBackgroundResource(R.drawable.bg_item_positived);
			// Example: a count of "7" shows "8"; a count that is not a number makes parseLong
			// throw.
			clickListener.holder.tvPositiveCount.setText(String.valueOf(Long.parseLong(clickListener.bean.getPositiveCount())+1));
			((SelectBbsListForPersonBean.BbsListBean) clickListener.adapter.data.get(clickListener.position)).setAppraiseViewType("0");
			((SelectBbsListForPersonBean.BbsListBean) clickListener.adapter.data.get(clickListener.position)).setPositiveCount(String.valueOf(Long.parseLong(clickListener.bean.getPositiveCount())+1));
			// With appraise view type "0" stored in data, the rebind keeps the liked background
			// and later clicks send nothing, since a request needs "2".
			clickListener.adapter.notifyItemChanged(clickListener.position);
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
