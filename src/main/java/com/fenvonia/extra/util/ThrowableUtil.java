/*
 * Turns a request failure into a user-facing message, shown either as a Snackbar on a view or as a
 * toast.
 */
package com.fenvonia.extra.util;

import android.view.View;

import com.fenvonia.extra.http.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * <p>Description: 请求失败时的提示</p>
 */
public class ThrowableUtil {

    public static void showSnackBar(Throwable e, View view) {
        SnackBarUtil.show(view, message(e), R.color.snack_bar_color);
    }

    public static void showToast(Throwable e) {
        ToastUtil.showShortToast(message(e));
    }

    private static String message(Throwable e) {
        // Timeouts are tested before IOException because SocketTimeoutException is an IOException;
        // the HttpException message includes the status code, for example 500.
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof HttpException) {
            return "服务器错误（" + ((HttpException) e).code() + "），请稍后重试";
        } else if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        return "请求失败，请稍后重试";
    }
}
