/*
 * Signs the user in again with the credentials saved in preferences. reLogin checks for saved user
 * info, then login posts the stored id and password through ReLoginApiService on the given scope,
 * running the request on the IO dispatcher and the callbacks on Main. Every failure runs one
 * action that shows a toast, clears preferences and opens the login screen: no saved user, an
 * exception, an HTTP error, or a result code other than "00".
 */
package com.fenvonia.extra.util

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.fenvonia.extra.LCApplication
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.extra.http.R
import com.fenvonia.extra.http.constant.ReLoginApiService
import com.fenvonia.librarycommon.util.PreferencesUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * des: 重新登录的工具类
 */
object ReLoginUtils {
    @JvmStatic
    @JvmOverloads
    fun reLogin(
        scope: CoroutineScope = GlobalScope,
        reLoginSuccessCallback: suspend () -> Unit = {},
    ) {
        // Kept as a lambda so the missing-user branch and the login failure callback share the
        // same sequence.
        val failureAction = {
            ToastUtil.showShortToast(StringUtils.getString(R.string.http_re_login_hint))
            PreferencesUtils.clearPreferences(LCApplication.getInstance())
            ARouter.getInstance().build("/login/LoginActivity").navigation()
        }
        val userInfo = PreferencesUtils.getUserInfo()
        // Without saved user info no request is made, and the failure action runs at once on the
        // calling thread.
        if (userInfo != null) {
            val loginId: String = PreferencesUtils.getLoginId()
            val password: String = PreferencesUtils.getPassword()
            login(loginId, password, onSuccess = reLoginSuccessCallback, onFailure = { failureAction() }, scope = scope)
        } else {
            failureAction()
        }
    }

    /**
     * @param scope 请求所在作用域
     * @param terminalType 终端类型 19 android
     */
    private fun login(
        userId: String,
        password: String,
        terminalType: String = "19",
        onSuccess: suspend () -> Unit = {},
        onFailure: () -> Unit = {},
        scope: CoroutineScope = GlobalScope,
    ) {
        // 创建api服务
        val reLoginApiService: ReLoginApiService = HttpMethod.getInstance().create(ReLoginApiService::class.java)
        scope.launch(Dispatchers.Main) {
            // 调用suspend函数的网络请求
            val response = try {
                withContext(Dispatchers.IO) {
                    reLoginApiService.loginForMobileApp(userId, password, terminalType)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope stops the coroutine instead
                // of taking the logout path.
                throw e
            } catch (e: Exception) {
                onFailure()
                return@launch
            }
            if (response.isSuccessful) {
                val loginForMobileMSABean = response.body()
                // The safe call makes a null body fail the "00" check, so a null body also ends in
                // onFailure.
                if (loginForMobileMSABean?.resultCd == "00") {
                    // 只有重新登录成功才会执行onSuccess方法
                    if (response.body() == null) {
                        onFailure()
                    } else {
                        onSuccess()
                    }
                } else {
                    onFailure()
                }
            } else {
                onFailure()
            }
        }
    }
}
