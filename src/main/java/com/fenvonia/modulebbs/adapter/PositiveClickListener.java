/*
 * Sends a like for a post when its like area is clicked, but only if the post's appraise view type
 * is "2"; any other value makes the click do nothing. The request runs on the IO scheduler, and
 * its subscription joins the hosting BaseActivity's set. PositiveResultSubscriber then updates the
 * row from the reply.
 */
package com.fenvonia.modulebbs.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;
import com.fenvonia.modulebbs.entity.AddAppraiseEntity;

import rx.Subscription;

class PositiveClickListener implements View.OnClickListener {
  final PersonOrClassBBSAdapter adapter;
  final SelectBbsListForPersonBean.BbsListBean bean;
  final PersonOrClassBBSAdapter.IndividualBBSViewHolder holder;
  /**
   * Position captured at bind time; the reply handler indexes adapter data with it.
   */
  final int position;

  PositiveClickListener(PersonOrClassBBSAdapter adapter, SelectBbsListForPersonBean.BbsListBean bean,
      PersonOrClassBBSAdapter.IndividualBBSViewHolder holder, int position) {
    this.adapter = adapter;
    this.bean = bean;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if ("2".equals(bean.getAppraiseViewType())) {
      //点赞
      AddAppraiseEntity entity = new AddAppraiseEntity();
      // Flag and type constants come from AddAppraiseEntity; the post id identifies the target.
      entity.setAppraiseFlag(AddAppraiseEntity.POSITIVE);
      entity.setAppraiseType(AddAppraiseEntity.BBS);
      entity.setBbsId(bean.getBbsId());
      Subscription subscribe = adapter.api.addAppraise(entity)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new PositiveResultSubscriber(this));
      ((BaseActivity)adapter.context).compositeSubscription.add(subscribe);
    }
  }
}
