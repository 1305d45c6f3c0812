package com.fenvonia.modulemessage.contant;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulemessage.bean.GetNoticeBean;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;
import com.fenvonia.modulemessage.bean.SelectNoticeListBean;
import com.fenvonia.modulemessage.bean.SelectSysNoticeDetailBean;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;
import com.fenvonia.modulemessage.entity.DeleteNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.DeleteSysNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.GetNoticeEntity;
import com.fenvonia.modulemessage.entity.ListNoticeEntity;
import com.fenvonia.modulemessage.entity.ListRecentDialogEntity;
import com.fenvonia.modulemessage.entity.ListRecentNoticeEntity;
import com.fenvonia.modulemessage.entity.SelectNoticeListEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeDetailEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeListEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Description: 消息模块使用的网络请求方法
 */

public interface MessageService {

    /**
     * 获取消息数量
     *
     * @return CountNoticeBean
     */
    @POST("countNotice.json")
    Observable<CountNoticeBean> countNotice(@Body Object entity);

    /**
     * 自己消息接口
     *
     * @return ListNoticeBean
     */
    @POST("listNotice.json")
    Observable<ListNoticeBean> listNotice(@Body ListNoticeEntity entity);

    /**
     * 获取消息详情(自己)
     *
     * @return GetNoticeBean
     */
    @POST("getNotice.json")
    Observable<GetNoticeBean> getNotice(@Body GetNoticeEntity getNoticeEntity);

    /**
     * 已阅并删除自己未读信息
     *
     * @return BaseResponseBody
     */
    @POST("deleteNoticeMember.json")
    Observable<BaseResponseBody> deleteNoticeMember(@Body DeleteNoticeMemberEntity deleteNoticeMemberEntity);

    /**
     * 已阅并删除自己未读信息(系统消息)
     *
     * @return BaseResponseBody
     */
    @POST("deleteSysNoticeMember.json")
    Observable<BaseResponseBody> deleteSysNoticeMember(@Body DeleteSysNoticeMemberEntity deleteSysNoticeMemberEntity);

    /**
     * 消息列表接口
     *
     * @return SelectNoticeListBean
     */
    @POST("selectNoticeList.json")
    Observable<SelectNoticeListBean> selectNoticeList(@Body SelectNoticeListEntity selectNoticeListEntity);

    /**
     * 最近的消息列表
     *
     * @return ListRecentNoticeBean
     */
    @POST("listRecentNotice.json")
    Observable<ListRecentNoticeBean> listRecentNotice(@Body ListRecentNoticeEntity listRecentNoticeEntity);


    /**
     * 获取最近的会话列表
     *
     * @return ListRecentDialogBean
     */
    @POST("listRecentDialog.json")
    Observable<ListRecentDialogBean> listRecentDialog(@Body ListRecentDialogEntity listRecentDialogEntity);

    /**
     * 获取系统信息列表
     *
     * @return SelectSysNoticeListBean
     */
    @POST("selectSysNoticeList.json")
    Observable<SelectSysNoticeListBean> selectSysNoticeList(@Body SelectSysNoticeListEntity selectSysNoticeListEntity);

    /**
     * 获取详细的系统信息
     *
     * @return SelectSysNoticeDetailBean
     */
    @POST("selectSysNoticeDetail.json")
    Observable<SelectSysNoticeDetailBean> selectSysNoticeDetail(@Body SelectSysNoticeDetailEntity selectSysNoticeDetailEntity);
}
