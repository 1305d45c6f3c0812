package com.fenvonia.learningclancocacola;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Tests' way to the main screen: signs in against the stand-in and saves what the login screen
 * saves, then opens the main screen by its route, as the login screen does after a sign-in.
 */
public final class SignedIn {

    public static final String PUPIL = "13800000001";
    public static final String MANAGER = "13800000002";

    interface Login {
        @POST("loginForMobileApp.json")
        Observable<LoginForMobileBean> loginForMobileApp(@Query("userId") String userId, @Query("password") String password,
                                                         @Query("terminalType") String terminalType);
    }

    private SignedIn() {
    }

    /** Signs in (pupil123 / leader123) and returns the main screen. */
    public static Activity main(String user) {
        return main(user, null);
    }

    public static Activity main(String user, String from) {
        freshClicks();
        Context context = RuntimeEnvironment.getApplication();
        String password = PUPIL.equals(user) ? "pupil123" : "leader123";
        String loginId = Base64.encodeToString(user.getBytes(), Base64.DEFAULT);
        String encoded = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
        LoginForMobileBean bean = HttpMethod.getInstance(context).create(Login.class)
                .loginForMobileApp(loginId, encoded, "19").toBlocking().first();
        Gson gson = new Gson();
        PreferencesUtils.putString(context, "LOGINBEAN", gson.toJson(bean));
        PreferencesUtils.putString(context, "USERINFO", gson.toJson(bean.getLoginInfo()));
        PreferencesUtils.putString(context, "USERIMG", bean.getLoginInfo().getMemberImageUrl());
        PreferencesUtils.putString(context, "NOWROLE", bean.getLoginInfo().getCurrentMemberRole());
        PreferencesUtils.putString(context, "USERNAME", bean.getLoginInfo().getMemberName());
        PreferencesUtils.putString(context, "LOGINID", loginId);
        PreferencesUtils.putString(context, "PASSWORD", encoded);
        PreferencesUtils.putString(context, "CURRENTMEMBERROLEID", bean.getLoginInfo().getCurrentMemberRoleId());
        ARouter.getInstance().build("/main/MainActivity").withString("from", from).navigation(context);
        Intent intent = Host.nextStarted(3000);
        Activity main = Host.start(intent);
        Host.idle();
        return main;
    }

    /**
     * A device starts each run in a fresh process; here the click guards keep the last test's state
     * (ButterKnife's debouncing, and the time of the last tap on the clock that each test restarts).
     */
    private static void freshClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClick = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -1000L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers come from the stand-in on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Host.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
