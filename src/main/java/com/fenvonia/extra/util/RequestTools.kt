/*
 * Runs a Retrofit call on the IO dispatcher and sends the result to callbacks based on the body's
 * resultCd. The two entry points share the same dispatch: one launches a coroutine in the receiver
 * scope, and the other suspends the caller. Code "91" leads to a single re-login and retry.
 */
package com.fenvonia.extra.util

import com.fenvonia.librarycommon.bean.BaseResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The failure handler gets the whole Response, so it can still read the HTTP status when the body
 * is null or unsuccessful.
 */
typealias ErrorResponseHandler<T> = (Response<T>) -> Unit

/**
 * The success callback runs with the parsed body as its receiver.
 */
typealias WithSuccess<T> = T.() -> Unit

/**
 * HTTP请求，在接收者协程作用域中启动
 *
 * @param block 协程方法体
 * @param success 成功回调
 * @param fail 失败回调
 * @param reLogin 需要重新登录时是否重新登录并重试
 */
fun <T : BaseResponseBody> CoroutineScope.requestHttp(
    block: suspend () -> Response<T>,
    success: WithSuccess<T>,
    fail: ErrorResponseHandler<T> = {},
    reLogin: Boolean = true
) {
    // Inside launch, this is the new coroutine's scope, and that scope is what gets passed to
    // ReLoginUtils.reLogin.
    launch {
        val response = withContext(Dispatchers.IO) {
            block()
        }
        if (response.isSuccessful) {
            // "00" with a body calls success, while a null body calls fail. "91" retries with
            // reLogin=false, so a second "91" goes to fail instead of looping.
            when (response.body()?.resultCd) {
                "00" -> response.body()?.run { success(this) } ?: fail(response)
                "91" -> if (reLogin) ReLoginUtils.reLogin(this) { suspendRequestHttp(block, success, fail, false) } else fail(response)
                else -> fail(response)
            }
        } else {
            fail(response)
        }
    }
}

/**
 * HTTP请求
 *
 * @param block 协程方法体
 * @param success 成功回调
 * @param fail 失败回调
 * @param reLogin 需要重新登录时是否重新登录并重试
 * @param scope 重新登录使用的协程作用域
 */
suspend fun <T : BaseResponseBody> suspendRequestHttp(
    block: suspend () -> Response<T>,
    success: WithSuccess<T>,
    fail: ErrorResponseHandler<T> = {},
    reLogin: Boolean = true,
    scope: CoroutineScope = GlobalScope
) {
    val response = withContext(Dispatchers.IO) {
        block()
    }

    if (response.isSuccessful) {
        // Same dispatch as requestHttp, except that re-login runs in scope, which defaults to
        // GlobalScope.
        when (response.body()?.resultCd) {
            "00" -> response.body()?.run { success(this) } ?: fail(response)
            "91" -> if (reLogin) ReLoginUtils.reLogin(scope) { suspendRequestHttp(block, success, fail, false) } else fail(response)
            else -> fail(response)
        }
    } else {
        fail(response)
    }
}
