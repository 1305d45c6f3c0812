/*
 * Serves the author's own menu and asks for elite status. It sends addBbsRequest with the post id
 * and type "1", shows a short toast when the reply code is "00", and stays silent on any other
 * code or error. TopApplyClickListener does the same with type "0". The sheet is dismissed as soon
 * as the request starts.
 */
package com.fenvonia.modulebbs.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulebbs.entity.AddBbsRequestEntity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscriber;
import rx.Subscription;

class EliteApplyClickListener implements View.OnClickListener {
  final BbsMenuClickListener menuListener;
  final BottomSheetDialog dialog;

  EliteApplyClickListener(BbsMenuClickListener menuListener, BottomSheetDialog dialog) {
    this.menuListener = menuListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    AddBbsRequestEntity entity = new AddBbsRequestEntity();
    entity.setBbsId(menuListener.bean.getBbsId());
    // Only this type value tells the request apart from the top request, which sends "0" through
    // the same call.
    entity.setType("1");
    Subscription subscribe = menuListener.adapter.api.addBbsRequest(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseResponseBody>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(BaseResponseBody resultBean) {
            // Any code but "00" gives no feedback at all.
            if ("00".equals(resultBean.getResultCd())){
              ToastUtil.showShortToast("已提交精华申请");
            }
          }
        });
    ((BaseActivity) menuListener.adapter.context).compositeSubscription.add(subscribe);
    dialog.dismiss();
  }
}
