package com.fenvonia.modulelogin.contant;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulelogin.bean.GetRegisteredRoleBean;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.fenvonia.modulelogin.bean.GetIdentifyCodeBean;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulestatistic.bean.ClassBean;
import com.fenvonia.modulelogin.entity.ChangeRoleToEntity;
import com.fenvonia.modulelogin.entity.RegisterRoleEntity;
import com.fenvonia.modulelogin.entity.SendMsgCodeForAppEntity;
import com.fenvonia.modulelogin.entity.SendVerCodeForAppEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * <p>Description: 登陆相关的网络请求方法</p>
 */

public interface LoginService {
    /**
     * 发送验证码
     *
     * @return resultBean
     */
    @POST("sendVerCodeForApp.json")
    Observable<BaseResponseBody> sendVerCodeForApp(@Body SendVerCodeForAppEntity sendVerCodeForAppEntity);

    /**
     * 发送消息验证码
     *
     * @return resultBean
     */
    @POST("sendMsgCodeForApp.json")
    Observable<BaseResponseBody> sendMsgCodeForApp(@Body SendMsgCodeForAppEntity sendMsgCodeForAppEntity);

    /**
     * app注册账号
     *
     * @param username         手机号
     * @param msgCaptcha       验证码
     * @param password         密码
     * @param fullname         用户姓名
     * @param memberRoleType   用户身份
     * @param terminalType     终端类型
     * @return resultBean
     */
    @FormUrlEncoded
    @POST("registerMemberForApp.json")
    Observable<BaseResponseBody> registerMemberForApp(
            @Field("username") String username,
            @Field("msgCaptcha") String msgCaptcha,
            @Field("password") String password,
            @Field("fullname") String fullname,
            @Field("memberRoleType") String memberRoleType,
            @Field("terminalType") String terminalType);

    /**
     * app通过账号登录
     */
    @FormUrlEncoded
    @POST("loginForMobileApp.json")
    Observable<LoginForMobileBean> loginForMobileApp(@Field("userId") String userId,
                                                     @Field("password") String password,
                                                     @Field("terminalType") String terminalType);

    /**
     * 验证手机号是否注册过
     *
     * @param username 手机号
     * @return resultbean
     */

    @FormUrlEncoded
    @POST("checkLoginPhone.json")
    Observable<BaseResponseBody> checkLoginPhone(@Field("username") String username);

    /**
     * 通过验证码重置密码
     *
     * @param registerMemberType 找回方式
     * @param username           用户名
     * @param msgCaptcha         验证码
     * @param newpassword        新密码
     * @return resultbean
     */
    @FormUrlEncoded
    @POST("resetMemberByPhoneForApp.json")
    Observable<BaseResponseBody> resetMemberByPhoneForApp(@Field("registerMemberType") String registerMemberType,
                                                    @Field("username") String username,
                                                    @Field("msgCaptcha") String msgCaptcha,
                                                    @Field("newpassword") String newpassword);

    /**
     * 获取已注册的身份列表
     */
    @POST("getRegisteredRole.json")
    Observable<GetRegisteredRoleBean> getRegisteredRole(@Body Object object);

    /**
     * 申请新身份
     */
    @POST("registerRole.json")
    Observable<BaseResponseBody> registerRole(@Body RegisterRoleEntity registerRoleEntity);


    /**
     * 切换身份
     */
    @POST("changeRoleTo.json")
    Observable<BaseResponseBody> changeRole(@Body ChangeRoleToEntity changeRoleToEntity);

    /**
     * 班级列表（推送标签）
     */
    @POST("listClass.json")
    Observable<ClassBean> getClassList(@Body ListClassEntity listClassEntity);

    /**
     * 图片验证码（Base64 图片）
     */
    @POST("getIdentifyCode.json")
    Observable<GetIdentifyCodeBean> getIdentifyCode(@Body Object object);
}
