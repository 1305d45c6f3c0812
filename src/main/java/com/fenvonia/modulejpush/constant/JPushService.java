package com.fenvonia.modulejpush.constant;

import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * <p>Description: 推送模块使用的网络请求方法</p>
 */

public interface JPushService {
    /**
     * 课包是否可看（resultCd "12"：不在该班级，打开班级详情）
     *
     * @return ListTeachingRefBean
     */
    @POST("getTeachingRef.json")
    Observable<ListTeachingRefBean> getTeachingRef(@Query("teachingGatherId") String teachingGatherId, @Query("classId") String classId);
}
