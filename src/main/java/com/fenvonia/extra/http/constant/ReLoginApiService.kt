package com.fenvonia.extra.http.constant

import com.fenvonia.modulebbs.bean.LoginForMobileBean
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * des: 处理登录过期
 */
interface ReLoginApiService {
    /**
     * 重新登录
     */
    @POST("loginForMobileApp.json")
    suspend fun loginForMobileApp(
        @Query("userId") userId: String,
        @Query("password") password: String,
        @Query("terminalType") terminalType: String,
    ): Response<LoginForMobileBean>
}
