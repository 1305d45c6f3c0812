/*
 * Shows the welcome layout while a background thread waits for a network connection, then opens
 * the intro on a first run or the login page once the intro flag is stored. The thread checks
 * connectivity once per second; if the network is already up at start, it routes at once without
 * sleeping.
 */
package com.fenvonia.modulewelcome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.activity.ActivityStackManager;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulewelcome.R;

/**
 * <p>Description:欢迎页</p>
 * -->开启App时跳转至欢迎页面，等待网络连接
 * -->10秒后仍无网络则弹出提示信息”无网络连接，请先连上互联网“并打开WLAN设置
 */
@Route(path = "/welcome/WelcomeActivity")
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Polling runs off the main thread so the one-second sleeps do not block the UI.
        new Thread() {
            @Override
            public void run() {
                try {
                    int i = 0;
                    while (!NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                        i++;
                        sleep(1000);
                        // A welcome screen that has been left (back finishes every activity) stops
                        // polling and opens nothing when the network returns.
                        if (isFinishing()) {
                            return;
                        }
                        // Equality fires once, after the tenth failed check (about ten seconds),
                        // so the toast and the settings screen each appear a single time while
                        // polling continues.
                        if (i==10) {
                            // The toast is posted to the UI thread because this loop runs on a
                            // background thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShortToast("无网络连接，请先连上互联网");
                                }
                            });
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    }
                    // The intro is shown until it has been seen once, then the login page.
                    if ("IntroActivity".equals(PreferencesUtils.getString(WelcomeActivity.this, "IntroActivity"))) {
                        ARouter.getInstance().build("/login/LoginActivity").navigation();
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, IntroActivity.class));
                    }
                } catch (Exception e) {

                }
            }

        }.start();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Unlike IntroActivity's back handling, this also finishes the activity stack, which makes
        // isFinishing true and stops the polling thread.
        ActivityStackManager.getInstance().finishAllActivityWithoutClose();
    }
}
