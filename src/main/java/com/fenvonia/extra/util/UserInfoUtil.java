/*
 * Login check: true only when the saved user-info string is neither null nor empty.
 */
package com.fenvonia.extra.util;

import android.text.TextUtils;

import com.fenvonia.librarycommon.util.PreferencesUtils;

public class UserInfoUtil {

    /**
     * @return 是否保存了登录者信息
     */
    public static boolean haveUserInfo() {
        return !TextUtils.isEmpty(PreferencesUtils.getUserInfo());
    }
}
