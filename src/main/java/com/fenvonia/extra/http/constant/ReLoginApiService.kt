package com.fenvonia.extra.http.constant

import com.fenvonia.modulebbs.bean.LoginForMobileBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * des: 处理登录过期
 */
interface ReLoginApiService {
    /**
     * 重新登录
     */
    @FormUrlEncoded
    @POST("loginForMobileApp.json")
    suspend fun loginForMobileApp(
        @Field("userId") userId: String,
        @Field("password") password: String,
        @Field("terminalType") terminalType: String,
    ): Response<LoginForMobileBean>
}
