package com.fenvonia.moduleclass.constant;

import com.fenvonia.moduleclass.bean.ApplyJoinClassBean;
import com.fenvonia.modulestatistic.bean.ClassBean;
import com.fenvonia.moduleclass.bean.GetClassByCodeBean;
import com.fenvonia.moduleclass.bean.ListAdminBean;
import com.fenvonia.moduleclass.bean.ListClassMemberBean;
import com.fenvonia.moduleclass.bean.PostVoteEntity;
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;
import com.fenvonia.moduleclass.bean.SearchInfoLinkLabelEntity;
import com.fenvonia.moduleclass.bean.SelectClassByCodeBean;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.bean.SelectClassPersonDetailBean;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;
import com.fenvonia.moduleclass.entity.ApplyJoinClassEntity;
import com.fenvonia.moduleclass.entity.ListAdminEntity;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.fenvonia.moduleclass.entity.ListClassMemberEntity;
import com.fenvonia.moduleclass.entity.PostVoteFormEntity;
import com.fenvonia.moduleclass.entity.SearchClassForJoinEntity;
import com.fenvonia.moduleclass.entity.SearchInfoLinkLabelFormEntity;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;
import com.fenvonia.moduleclass.entity.SelectClassPersonDetailEntity;
import com.fenvonia.moduleclass.entity.SelectSingleVoteFormEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 班级
 */

public interface ClassService {
    /*班级首页 列表*/
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity listClassEntity);

    /*班级 查询班级*/
    @POST("getClassByCode.json")
    Observable<GetClassByCodeBean> getClassByCode(@Query("classCode") String classCode);

    /*班级 班级详情*/
    @POST("selectClassByCode.json")
    Observable<SelectClassByCodeBean> selectClassByCode(@Query("classCode") String classCode);


    /*申请加入班级 */
    @POST("applyJoinClass.json")
    Observable<ApplyJoinClassBean> applyJoinClass(@Body ApplyJoinClassEntity applyJoinClassEntity);

    /*辅流 班级 查询班级*/
    @POST("searchClassForJoin.json")
    Observable<SearchClassForJoinBean> searchClassForJoin(@Body SearchClassForJoinEntity searchClassForJoinEntity);

    /*班级--班级详情*/
    @POST("selectClassDetail.json")
    Observable<SelectClassDetailBean> selectClassDetail(@Body SelectClassDetailEntity selectClassDetailEntity);

    /*班级--班级详情 更多成员信息*/
    @POST("selectClassPersonDetail.json")
    Observable<SelectClassPersonDetailBean> selectClassPersonDetail(@Body SelectClassPersonDetailEntity selectClassPersonDetailEntity);

    /*班级--人员列表*/
    @POST("listClassMember.json")
    Observable<ListClassMemberBean> listClassMember(@Body ListClassMemberEntity listClassMemberEntity);

    /*机构名称*/
    @POST("listAdmin.json")
    Observable<ListAdminBean> listAdmin(@Body ListAdminEntity listAdminEntity);

    /*投票详情*/
    @POST("selectSingleVote.json")
    Observable<SelectSingleVoteEntity> selectSingleVote(@Body SelectSingleVoteFormEntity selectSingleVoteFormEntity);

    /*投票*/
    @POST("postVote.json")
    Observable<PostVoteEntity> postVote(@Body PostVoteFormEntity postVoteFormEntity);

    /*关联标签*/
    @POST("searchInfoLinkLabel.json")
    Observable<SearchInfoLinkLabelEntity> searchInfoLinkLabel(@Body SearchInfoLinkLabelFormEntity searchInfoLinkLabelFormEntity);

}
