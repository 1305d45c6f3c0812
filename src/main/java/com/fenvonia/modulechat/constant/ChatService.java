/*
 * Declares the chat module's HTTP endpoints as a Retrofit interface, with every method a POST.
 * They add dialog members, list a dialog's members, check whether a dialog is shielded, and update
 * or remove shielded members. Each method returns an RxJava 1 Observable, so a request is made
 * only when a caller subscribes.
 */
package com.fenvonia.modulechat.constant;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import com.fenvonia.modulechat.bean.ListDialogReceiverByDialogIdBean;
import com.fenvonia.modulechat.entity.AddDialogReceiverEntity;
import com.fenvonia.modulechat.entity.DialogShieldEntity;
import com.fenvonia.modulechat.entity.ListDialogReceiverByDialogIdEntity;
import com.fenvonia.modulechat.entity.RemoveBbsShieldMemberEntity;
import com.fenvonia.modulechat.entity.UpdateBbsShieldMemberEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The removeBbsShieldMember and updateBbsShieldMember paths are the same as those in BBSService,
 * but their bodies use this module's own entity classes.
 */
public interface ChatService {
    //添加聊天组成员
    @POST("addDialogReceiver.json")
    Observable<BaseResponseBody> addDialogReceiver(@Body AddDialogReceiverEntity request);

    //检测聊天框是否被屏蔽
    @POST("checkDialogShield.json")
    Observable<BaseResponseBody> checkDialogShield(@Body DialogShieldEntity request);

    //获取聊天组成员列表
    @POST("listDialogReceiverByDialogId.json")
    Observable<ListDialogReceiverByDialogIdBean> listDialogReceiverByDialogId(@Body ListDialogReceiverByDialogIdEntity request);

    //移除屏蔽成员
    @POST("removeBbsShieldMember.json")
    Observable<BaseResponseBody> removeBbsShieldMember(@Body RemoveBbsShieldMemberEntity request);

    @POST("updateBbsShieldMember.json")
    Observable<BaseResponseBody> updateBbsShieldMember(@Body UpdateBbsShieldMemberEntity request);
}
