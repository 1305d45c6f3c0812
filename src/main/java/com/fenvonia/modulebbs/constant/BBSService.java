/*
 * Declares the board module's HTTP endpoints as a Retrofit interface, with every method a POST.
 * They cover posting, commenting and appraising, deleting, class and member shield settings,
 * personal and class feeds, file uploads, and top or essence requests and their review. Each
 * method returns an RxJava 1 Observable, so no request is sent until a caller subscribes. Each
 * relative ".json" path is resolved against the base URL of the Retrofit instance that creates the
 * service. That instance needs an RxJava call adapter and a body converter; MultipartBody
 * arguments are sent as built by the caller.
 */
package com.fenvonia.modulebbs.constant;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulebbs.bean.GetShieldInfoForClassBean;
import com.fenvonia.modulebbs.bean.GetShieldInfoForPersonBean;
import com.fenvonia.modulebbs.bean.ListBbsRequestBean;
import com.fenvonia.modulebbs.bean.SelectBbsDetailByBbsIdBean;
import com.fenvonia.modulebbs.bean.ListGatherRefClassBean;
import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;
import com.fenvonia.modulebbs.bean.SelectClassIncludeHisBean;
import com.fenvonia.modulebbs.bean.SelectClassMemberForBbsBean;
import com.fenvonia.modulebbs.bean.UploadFileListLocalBean;
import com.fenvonia.modulebbs.bean.UploadFileLocalBean;
import com.fenvonia.modulebbs.entity.AddAppraiseEntity;
import com.fenvonia.modulebbs.entity.AddBBSEntity;
import com.fenvonia.modulebbs.entity.AddBbsRequestEntity;
import com.fenvonia.modulebbs.entity.DeleteBbsEntity;
import com.fenvonia.modulebbs.entity.ListBbsRequestEntity;
import com.fenvonia.modulebbs.entity.SelectBbsDetailByBbsIdEntity;
import com.fenvonia.modulebbs.entity.UpdateBbsEntity;
import com.fenvonia.modulebbs.entity.UpdateBbsRequestEntity;
import com.fenvonia.modulebbs.entity.AddCommentInfoEntity;
import com.fenvonia.modulebbs.entity.DeleteBbsInfoEntity;
import com.fenvonia.modulebbs.entity.DeleteByCommentIdEntity;
import com.fenvonia.modulebbs.entity.GetShieldInfoForClassEntity;
import com.fenvonia.modulebbs.entity.ListClassEntity;
import com.fenvonia.modulebbs.entity.RemoveBbsShieldClassEntity;
import com.fenvonia.modulebbs.entity.RemoveBbsShieldMemberEntity;
import com.fenvonia.modulebbs.entity.SelectBbsListForPersonEntity;
import com.fenvonia.modulebbs.entity.SelectClassMemberForBbsEntity;
import com.fenvonia.modulebbs.entity.UpdateBbsShieldClassEntity;
import com.fenvonia.modulebbs.entity.UpdateBbsShieldMemberEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The two updateBbs methods are overloads, and the argument type picks the endpoint: an
 * UpdateBbsRequestEntity goes to updateBbsRequest.json, while an UpdateBbsEntity goes to
 * updateBbs.json. getShieldInfoForPerson reuses GetShieldInfoForClassEntity as its body.
 * selectBbsListForPerson and selectBbsListForClass share their request and response types and
 * differ only in path. listGatherRefClass accepts any Object, which the converter serializes as it
 * stands.
 */
public interface BBSService {
    //添加评价
    @POST("addAppraise.json")
    Observable<BaseResponseBody> addAppraise(@Body AddAppraiseEntity request);

    //添加留言 或 回复
    @POST("addBbs.json")
    Observable<BaseResponseBody> addBbs(@Body AddBBSEntity request);

    //添加评论 或 回复
    @POST("addCommentInfo.json")
    Observable<BaseResponseBody> addCommentInfo(@Body AddCommentInfoEntity request);

    //删除留言
    @POST("deleteBbsInfo.json")
    Observable<BaseResponseBody> deleteBbsInfo(@Body DeleteBbsInfoEntity request);

    //删除评论 或 回复
    @POST("deleteByCommentId.json")
    Observable<BaseResponseBody> deleteByCommentId(@Body DeleteByCommentIdEntity request);

    //获取屏蔽数据(班级)
    @POST("getShieldInfoForClass.json")
    Observable<GetShieldInfoForClassBean> getShieldInfoForClass(@Body GetShieldInfoForClassEntity request);

    //获取屏蔽数据（个人）
    @POST("getShieldInfoForPerson.json")
    Observable<GetShieldInfoForPersonBean> getShieldInfoForPerson(@Body GetShieldInfoForClassEntity request);
    //知校圈tab页获取综合圈(综合，家校)
    @POST("listGatherRefClass.json")
    Observable<ListGatherRefClassBean> listGatherRefClass(@Body Object object);

    //移除允许加入班级圈的教师列表
    @POST("removeBbsShieldClass.json")
    Observable<BaseResponseBody> removeBbsShieldClass(@Body RemoveBbsShieldClassEntity request);

    //移除不让家长成员看到班级圈内容的成员
    @POST("removeBbsShieldMember.json")
    Observable<BaseResponseBody> removeBbsShieldMember(@Body RemoveBbsShieldMemberEntity request);

    //修改允许加入班级圈的教师列表
    @POST("updateBbsShieldClass.json")
    Observable<BaseResponseBody> updateBbsShieldClass(@Body UpdateBbsShieldClassEntity request);

    //知校圈获取个人圈内容
    @POST("selectBbsListForPerson.json")
    Observable<SelectBbsListForPersonBean> selectBbsListForPerson(@Body SelectBbsListForPersonEntity request);
    //知校圈获取班级圈内容
    @POST("selectBbsListForClass.json")
    Observable<SelectBbsListForPersonBean> selectBbsListForClass(@Body SelectBbsListForPersonEntity request);

    //班级圈设置界面获取班级列表
    @POST("selectClassIncludeHis.json")
    Observable<SelectClassIncludeHisBean> selectClassIncludeHis(@Body ListClassEntity request);
    //知校圈获取单个班级所有成员
    @POST("selectClassMemberForBbs.json")
    Observable<SelectClassMemberForBbsBean> selectClassMemberForBbs(@Body SelectClassMemberForBbsEntity request);

    //添加或修改屏蔽不让家长看到班级空间的学生
    @POST("updateBbsShieldMember.json")
    Observable<BaseResponseBody> updateBbsShieldMember(@Body UpdateBbsShieldMemberEntity request);

    //上传文件
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> upLoadFile(@Body MultipartBody requestBody);

    //上传文件列表
    @POST("uploadFileListLocal.json")
    Observable<UploadFileListLocalBean> uploadFileListLocal(@Body MultipartBody requestBody);
    //审核列表：置顶、精华申请
    @POST("listBbsRequest.json")
    Observable<ListBbsRequestBean> listBbsRequest(@Body ListBbsRequestEntity request);
    //申请详情
    @POST("getBbsDetailByBbsId.json")
    Observable<SelectBbsDetailByBbsIdBean> getBbsDetailByBbsId(@Body SelectBbsDetailByBbsIdEntity request);
    //审核申请：通过 或 驳回
    @POST("updateBbsRequest.json")
    Observable<BaseResponseBody> updateBbs(@Body UpdateBbsRequestEntity request);
    //置顶、精华：设置 或 取消
    @POST("updateBbs.json")
    Observable<BaseResponseBody> updateBbs(@Body UpdateBbsEntity request);
    //管理员删除留言
    @POST("deleteBbs.json")
    Observable<BaseResponseBody> deleteBbs(@Body DeleteBbsEntity request);
    //申请置顶 或 精华
    @POST("addBbsRequest.json")
    Observable<BaseResponseBody> addBbsRequest(@Body AddBbsRequestEntity request);
}
