/*
 * Base activity that the profile, password and phone screens extend. initToolbar finds the toolbar
 * by id, so it must run after setContentView. It also calls setSupportActionBar before
 * getSupportActionBar, because without that step there is no action bar to show the up arrow.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulemine.R;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * <p>Description: 个人资料、修改密码、更换手机号共用：返回键标题栏，请求成功（"00"）才继续，否则提示 resultMsg</p>
 */
public class MineBaseActivity extends BaseActivity {

    protected void initToolbar(int toolbarId, String title) {
        Toolbar toolbar = findViewById(toolbarId);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so onSuccess and the
     * snackbars may touch views. The subscription joins BaseActivity's compositeSubscription. A
     * call that completes without emitting shows nothing, since onCompleted is empty.
     */
    protected <T extends BaseResponseBody> void request(Observable<T> call, final View anchor, final Action1<T> onSuccess) {
        compositeSubscription.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, anchor);
                    }

                    @Override
                    public void onNext(T bean) {
                        if ("00".equals(bean.getResultCd())) {
                            onSuccess.call(bean);
                        } else {
                            SnackBarUtil.show(anchor, bean.getResultMsg(), R.color.snack_bar_color);
                        }
                    }
                }));
    }
}
