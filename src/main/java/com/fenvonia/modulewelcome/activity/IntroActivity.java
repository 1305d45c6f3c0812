/*
 * Shows a three-slide first-run intro whose skip and done buttons share one path: with a network
 * connection, markIntroSeenAndOpenLogin stores a preference flag and routes to the login page;
 * without one, a toast asks the user to connect and the system Wi-Fi settings screen opens. The
 * stored flag is what WelcomeActivity reads to go straight to login on later launches. Back leaves
 * to the home screen instead of returning to an earlier screen.
 */
package com.fenvonia.modulewelcome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulewelcome.R;
import com.fenvonia.modulewelcome.fragment.IntroOneFragment;
import com.fenvonia.modulewelcome.fragment.IntroThreeFragment;
import com.fenvonia.modulewelcome.fragment.IntroTwoFragment;
import com.github.paolorotolo.appintro.AppIntro;

/**
 * <p>Description: 开机引导界面</p>
 */
@Route(path = "/welcome/IntroActivity")
public class IntroActivity extends AppIntro {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides appear in the order they are added: one, two, three.
        addSlide(new IntroOneFragment());
        addSlide(new IntroTwoFragment());
        addSlide(new IntroThreeFragment());
        setBarColor(getResources().getColor(R.color.colorAccent));
        setSeparatorColor(getResources().getColor(R.color.colorAccent));
        setSkipText("跳过");
        showSkipButton(true);
        setProgressButtonEnabled(true);
        setDoneText("登录");
        // A limit of 3 covers every other page of the three slides, so the pager keeps all of them
        // in memory while swiping.
        getPager().setOffscreenPageLimit(3);
        setVibrate(true);
        setVibrateIntensity(30);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // The flag is written only when online, so an offline skip or done leaves the intro to be
        // shown again on the next launch.
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
            markIntroSeenAndOpenLogin();
        } else {
            ToastUtil.showShortToast("无网络连接，请先连上互联网");
            // The intro stays open underneath, so after returning from settings the user can press
            // skip or done again.
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
            markIntroSeenAndOpenLogin();
        } else {
            ToastUtil.showShortToast("无网络连接，请先连上互联网");
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }

    @Override
    public void onStateNotSaved() {
        super.onStateNotSaved();
    }

    /**
     * 标示用户已经进入过IntroActivity，并跳转到登录页
     */
    private void markIntroSeenAndOpenLogin() {
        // Key and value are both "IntroActivity"; WelcomeActivity compares against that same
        // string, so changing either side breaks the check.
        PreferencesUtils.putString(this,"IntroActivity","IntroActivity");
        ARouter.getInstance().build("/login/LoginActivity").navigation();
    }

    @Override
    public void onBackPressed() {
        // Sending a HOME intent puts the app in the background rather than finishing the intro.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
