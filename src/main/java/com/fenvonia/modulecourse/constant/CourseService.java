package com.fenvonia.modulecourse.constant;

import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.ListClassForLearningBean;
import com.fenvonia.modulecourse.bean.ListGatherRefForScmxBean;
import com.fenvonia.modulecourse.bean.ListGatherRefSubjectBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;
import com.fenvonia.modulecourse.entity.ListClassForLearningEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefForScmxEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefSubjectEntity;
import com.fenvonia.modulecourse.entity.ListUnfinishedGatherAndTeachingRefByClassIdEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * <p>Description: 课程模块使用的网络请求方法</p>
 */
public interface CourseService {
    /**
     * 学习中的班级（课程页签）
     *
     * @return ListClassForLearningBean
     */
    @POST("listClassForLearning.json")
    Observable<ListClassForLearningBean> listClassForLearning(@Body ListClassForLearningEntity entity);

    /**
     * 班级的课包（按周，分页）
     *
     * @return ListGatherRefForScmxBean
     */
    @POST("listGatherRefForScmx.json")
    Observable<ListGatherRefForScmxBean> listGatherRefForScmx(@Body ListGatherRefForScmxEntity entity);

    /**
     * 班级课包的学科
     *
     * @return ListGatherRefSubjectBean
     */
    @POST("listGatherRefSubject.json")
    Observable<ListGatherRefSubjectBean> listGatherRefSubject(@Body ListGatherRefSubjectEntity entity);

    /**
     * 班级未学完的课包及课时
     *
     * @return ListUnfinishedGatherAndTeachingRefByClassIdBean
     */
    @POST("listUnfinishedGatherAndTeachingRefByClassId.json")
    Observable<ListUnfinishedGatherAndTeachingRefByClassIdBean> listUnfinishedGatherAndTeachingRefByClassId(@Body ListUnfinishedGatherAndTeachingRefByClassIdEntity entity);

    /**
     * 课包的课时（含预告课）
     *
     * @return ListTeachingRefBean
     */
    @POST("listTeachingRef.json")
    Observable<ListTeachingRefBean> listTeachingRef(@Query("teachingGatherId") String teachingGatherId, @Query("classId") String classId);

    /**
     * 课包简介
     *
     * @return GetTeachingGatherInfoBean
     */
    @POST("getTeachingGatherInfo.json")
    Observable<GetTeachingGatherInfoBean> getTeachingGatherInfo(@Query("teachingGatherId") String teachingGatherId);
}
