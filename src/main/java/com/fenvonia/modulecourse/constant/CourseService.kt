package com.fenvonia.modulecourse.constant

import com.fenvonia.librarycommon.bean.BaseResponseBody
import com.fenvonia.modulecourse.bean.AnswerLearningItemBean
import com.fenvonia.modulecourse.bean.CountTeachingNewBean
import com.fenvonia.modulecourse.bean.FinishTextTeachingRefLearningRequest
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean
import com.fenvonia.modulecourse.bean.GetTeachingRefAllItemLearningInfoBean
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoByIdBean
import com.fenvonia.modulecourse.bean.GetTextTeachingForLearning
import com.fenvonia.modulecourse.bean.ListClassForLearningBean
import com.fenvonia.modulecourse.bean.ListGatherRefBean
import com.fenvonia.modulecourse.bean.ListGatherRefForScmxBean
import com.fenvonia.modulecourse.bean.ListGatherRefSubjectBean
import com.fenvonia.modulecourse.bean.ListTeachingRefBean
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean
import com.fenvonia.modulecourse.bean.UpdateLearningAnswerItemBean
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean
import com.fenvonia.modulecourse.bean.UpdateTeachingGatherFeedbackRequest
import com.fenvonia.modulecourse.entity.AnswerLearningItemEntity
import com.fenvonia.modulecourse.entity.GetTeachingRefAllItemLearningInfoEntity
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoByIdEntity
import com.fenvonia.modulecourse.entity.ListClassForLearningEntity
import com.fenvonia.modulecourse.entity.ListGatherRefEntity
import com.fenvonia.modulecourse.entity.ListGatherRefForScmxEntity
import com.fenvonia.modulecourse.entity.ListGatherRefSubjectEntity
import com.fenvonia.modulecourse.entity.ListUnfinishedGatherAndTeachingRefByClassIdEntity
import com.fenvonia.modulecourse.entity.SelectTeachingRefForLearningEntity
import com.fenvonia.modulecourse.entity.UpdateLearningAnswerItemEntity
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * 课程模块使用的网络请求方法（Java 的页面用 Observable，Kotlin 的页面用 suspend）
 */
interface CourseService {
    /**
     * 学习中的班级（课程页签）
     */
    @POST("listClassForLearning.json")
    fun listClassForLearning(@Body entity: ListClassForLearningEntity): Observable<ListClassForLearningBean>

    /**
     * 班级的课包（按周，分页）
     */
    @POST("listGatherRefForScmx.json")
    fun listGatherRefForScmx(@Body entity: ListGatherRefForScmxEntity): Observable<ListGatherRefForScmxBean>

    /**
     * 班级课包的学科
     */
    @POST("listGatherRefSubject.json")
    fun listGatherRefSubject(@Body entity: ListGatherRefSubjectEntity): Observable<ListGatherRefSubjectBean>

    /**
     * 班级未学完的课包及课时
     */
    @POST("listUnfinishedGatherAndTeachingRefByClassId.json")
    fun listUnfinishedGatherAndTeachingRefByClassId(@Body entity: ListUnfinishedGatherAndTeachingRefByClassIdEntity): Observable<ListUnfinishedGatherAndTeachingRefByClassIdBean>

    /**
     * 课程列表（分页）
     */
    @POST("listGatherRef.json")
    fun listGatherRef(@Body entity: ListGatherRefEntity): Observable<ListGatherRefBean>

    /**
     * 新课程的数量
     */
    @POST("countTeachingNew.json")
    fun countTeachingNew(@Body entity: Any): Observable<CountTeachingNewBean>

    /**
     * 课包的课时（含预告课）
     */
    @POST("listTeachingRef.json")
    fun listTeachingRef(@Query("teachingGatherId") teachingGatherId: String?, @Query("classId") classId: String?): Observable<ListTeachingRefBean>

    /**
     * 课包简介
     */
    @POST("getTeachingGatherInfo.json")
    fun getTeachingGatherInfo(@Query("teachingGatherId") teachingGatherId: String?): Observable<GetTeachingGatherInfoBean>

    /**
     * 课件页的题目及作答
     */
    @POST("getTeachingRefItemLearningInfo.json")
    fun getTeachingRefItemLearningInfo(@Body entity: GetTeachingRefItemLearningInfoByIdEntity): Observable<GetTeachingRefItemLearningInfoBean>

    /**
     * 课件的学习内容（各页）及学习记录
     */
    @POST("selectTeachingRefForLearning.json")
    fun selectTeachingRefForLearning(@Body entity: SelectTeachingRefForLearningEntity): Observable<SelectTeachingRefForLearningBean>

    /**
     * 保存课件的学习进度
     */
    @POST("updateTeachingRefLearning.json")
    fun updateTeachingRefLearning(@Body entity: UpdateTeachingRefLearningEntity): Observable<UpdateTeachingRefLearningBean>

    /**
     * 课件全部题目的作答结果
     */
    @POST("getTeachingRefAllItemLearningInfo.json")
    fun getTeachingRefAllItemLearningInfo(@Body entity: GetTeachingRefAllItemLearningInfoEntity): Observable<GetTeachingRefAllItemLearningInfoBean>

    /**
     * 课件页的互动题
     */
    @POST("getTeachingRefItemLearningInfoById.json")
    fun getTeachingRefItemLearningInfoById(@Body entity: GetTeachingRefItemLearningInfoByIdEntity): Observable<GetTeachingRefItemLearningInfoByIdBean>

    /**
     * 互动题拖放的作答
     */
    @POST("updateLearningAnswerItem.json")
    fun updateLearningAnswerItem(@Body entity: UpdateLearningAnswerItemEntity): Observable<UpdateLearningAnswerItemBean>

    /**
     * 课件页题目作答
     */
    @POST("answerLearningItem.json")
    fun answerLearningItem(@Body entity: AnswerLearningItemEntity): Observable<AnswerLearningItemBean>

    /**
     * 图文课的内容及学习记录
     */
    @POST("getTextTeachingForLearning.json")
    suspend fun getTextTeachingForLearning(@Query("teachingRefId") teachingRefId: String): Response<GetTextTeachingForLearning>

    /**
     * 图文课学习时长（learningStatus "1" 学完）
     */
    @POST("finishTextTeachingRefLearning.json")
    suspend fun finishTextTeachingRefLearning(@Body request: FinishTextTeachingRefLearningRequest): Response<BaseResponseBody>

    /**
     * 课包反馈（评分为星数乘以 2）
     */
    @POST("updateTeachingGatherFeedback.json")
    suspend fun updateTeachingGatherFeedback(@Body request: UpdateTeachingGatherFeedbackRequest): Response<BaseResponseBody>
}
