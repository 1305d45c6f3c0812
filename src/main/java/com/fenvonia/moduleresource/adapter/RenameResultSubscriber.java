/*
 * Reacts to the rename reply. On result code "00" it closes the prompt, posts a RefreshEvent on
 * the bus instead of changing adapter rows itself, and shows a success toast. A request error only
 * shows a failure toast.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.ToastUtil;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.fenvonia.moduleresource.event.RefreshEvent;

import rx.Subscriber;

class RenameResultSubscriber extends Subscriber<BaseResponseBody> {
    final RenameDialogConfirmListener renameListener;

    RenameResultSubscriber(RenameDialogConfirmListener renameListener) {
        this.renameListener = renameListener;
    }

    @Override
    public void onNext(BaseResponseBody resultBean) {
        // Any other result code does nothing, which leaves the prompt open for another try.
        if ("00".equals(resultBean.getResultCd())) {
            renameListener.dialog.dismiss();
            BusProvider.getInstance().post(new RefreshEvent());
            ToastUtil.showShortToast("重命名成功");
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showShortToast("重命名失败");
    }
}
