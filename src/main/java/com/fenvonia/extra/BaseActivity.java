/*
 * Base for activities that registers each one with ActivityStackManager when it is created and
 * removes it when it is destroyed. At destruction it also unsubscribes everything collected in
 * compositeSubscription, so no request result reaches a finished page.
 */
package com.fenvonia.extra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonia.extra.activity.ActivityStackManager;

import rx.subscriptions.CompositeSubscription;

/**
 * <p>Description: 页面基类，记入打开的页面栈；页面关闭时取消其所有请求</p>
 */
public class BaseActivity extends AppCompatActivity {

    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().push(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStackManager.getInstance().remove(this);
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
