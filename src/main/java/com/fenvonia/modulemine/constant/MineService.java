package com.fenvonia.modulemine.constant;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulebbs.bean.UploadFileLocalBean;
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulemine.bean.LogoutBean;
import com.fenvonia.modulemine.bean.SelectMemberInfoBean;
import com.fenvonia.modulemine.entity.SendChangeMsgCodeForAppEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonImgEntity;
import com.fenvonia.modulemine.entity.UpdatePasswordForPersonEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * <p>Description: 我的模块使用的网络请求方法</p>
 */

public interface MineService {
    /**
     * 更新个人资料
     *
     * @return resultBean
     */
    @POST("updateMemberInfo.json")
    Observable<BaseResponseBody> updateMemberInfoForPerson(@Body UpdateMemberInfoForPersonEntity updateMemberInfoForPersonEntity);

    /**
     * 查询个人资料
     *
     * @return SelectMemberInfoBean
     */
    @POST("selectMemberInfo.json")
    Observable<SelectMemberInfoBean> selectMemberInfo(@Body Object object);

    /**
     * 验证更换手机原手机的密码是否正确
     *
     * @param oldpassword 旧密码
     * @return resultBean
     */
    @FormUrlEncoded
    @POST("checkPassword.json")
    Observable<BaseResponseBody> checkPassword(@Field("oldpassword") String oldpassword);

    /**
     * 验证更换手机输入的手机未被注册过
     *
     * @param username 账户名
     * @return resultBean
     */
    @FormUrlEncoded
    @POST("checkLoginPhone.json")
    Observable<BaseResponseBody> checkLoginPhone(@Field("username") String username);


    /**
     * 获取我的验证码
     *
     * @return resultbean
     */
    @POST("sendChangeMsgCodeForApp.json")
    Observable<BaseResponseBody> sendChangeMsgCodeForApp(@Body SendChangeMsgCodeForAppEntity sendChangeMsgCodeForAppEntity);

    /**
     * 修改密码
     *
     * @return resultbean
     */
    @POST("updatePasswordForPerson.json")
    Observable<BaseResponseBody> updatePasswordForPerson(@Body UpdatePasswordForPersonEntity updatePasswordForPersonEntity);

    /**
     * 更换手机号
     *
     * @param oldpassword   旧密码
     * @param loginPhone    新的手机号
     * @param smsValidCode 短信验证码
     * @return resultbean
     */
    @FormUrlEncoded
    @POST("updateLoginPhone.json")
    Observable<BaseResponseBody> updateLoginPhone(@Field("oldpassword") String oldpassword,
                                            @Field("loginPhone") String loginPhone,
                                            @Field("msgCaptcha") String smsValidCode);

    /**
     * 更新个人头像
     *
     * @return resultbean
     */
    @POST("updateMemberInfoForPersonImg.json")
    Observable<BaseResponseBody> updateMemberInfoForPersonImg(@Body UpdateMemberInfoForPersonImgEntity updateMemberInfoForPersonImgEntity);


    /**
     * 文件上传
     *
     * @param multipartBody file
     * @return UploadFileLocalBean
     */
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> upLoadFile(@Body MultipartBody multipartBody);

    /**
     * 未读消息数量
     *
     * @return CountNoticeBean
     */
    @POST("countNotice.json")
    Observable<CountNoticeBean> getNoticeCount(@Body Object object);

    /**
     * 退出登录
     *
     * @return LogoutBean
     */
    @POST("logout.json")
    Observable<LogoutBean> logout(@Body Object object);

}
