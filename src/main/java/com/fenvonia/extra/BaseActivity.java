package com.fenvonia.extra;

import androidx.appcompat.app.AppCompatActivity;

import rx.subscriptions.CompositeSubscription;

/**
 * <p>Description: 页面基类，页面关闭时取消其所有请求</p>
 */
public class BaseActivity extends AppCompatActivity {

    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onDestroy() {
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
