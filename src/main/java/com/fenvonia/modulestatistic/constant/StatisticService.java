package com.fenvonia.modulestatistic.constant;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulestatistic.bean.GetClassMemberDownloadInfoBean;
import com.fenvonia.modulestatistic.bean.GetExamItemInfoBean;
import com.fenvonia.modulestatistic.bean.GetParamForStatsBean;
import com.fenvonia.modulestatistic.bean.ItemInfoBean;
import com.fenvonia.modulestatistic.bean.ListOfClassBbsWrapBean;
import com.fenvonia.modulestatistic.bean.ListOfClassBean;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberDownloadBean;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberLoginRecordBean;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberTeachingStudyBean;
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingBean;
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingItemRateBean;
import com.fenvonia.modulestatistic.bean.ListOfExamStatusBean;
import com.fenvonia.modulestatistic.bean.ListOfLoginRecordBean;
import com.fenvonia.modulestatistic.bean.ListOfMemberUnfinishedTeachingBean;
import com.fenvonia.modulestatistic.bean.ListOfScmxExamItemResultBean;
import com.fenvonia.modulestatistic.bean.ListScmxExamBean;
import com.fenvonia.modulestatistic.entity.GetClassMemberDownloadInfoEntity;
import com.fenvonia.modulestatistic.entity.GetExamItemInfoEntity;
import com.fenvonia.modulestatistic.entity.ItemInfoEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassBbsEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberDownloadEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberLoginRecordEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberTeachingStudyEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassTeachingEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassTeachingItemRateEntity;
import com.fenvonia.modulestatistic.entity.ListOfExamStatusEntity;
import com.fenvonia.modulestatistic.entity.ListOfLoginRecordEntity;
import com.fenvonia.modulestatistic.entity.ListOfMemberUnfinishedTeachingEntity;
import com.fenvonia.modulestatistic.entity.ListOfScmxExamItemResultEntity;
import com.fenvonia.modulestatistic.entity.ListScmxExamEntity;
import com.fenvonia.modulestatistic.entity.SendWeekStatsEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * <p>Description: 数据统计模块的接口</p>
 */
public interface StatisticService {

    /** 管理的班级列表 */
    @POST("listOfClass.json")
    Observable<ListOfClassBean> listOfClass(@Body ListOfClassEntity entity);

    /** 班级的课程包 */
    @POST("listOfClassTeaching.json")
    Observable<ListOfClassTeachingBean> listOfClassTeaching(@Body ListOfClassTeachingEntity entity);

    /** 课程包各题的错题率 */
    @POST("listTeachingItemRate.json")
    Observable<ListOfClassTeachingItemRateBean> listTeachingItemRate(@Body ListOfClassTeachingItemRateEntity entity);

    /** 课程题目详细 */
    @POST("getItemInfo.json")
    Observable<ItemInfoBean> getItemInfo(@Body ItemInfoEntity entity);

    /** 班级的考核 */
    @POST("listScmxExam.json")
    Observable<ListScmxExamBean> listScmxExam(@Body ListScmxExamEntity entity);

    /** 考核各题的作答 */
    @POST("listOfScmxExamItemResult.json")
    Observable<ListOfScmxExamItemResultBean> listOfScmxExamItemResult(@Body ListOfScmxExamItemResultEntity entity);

    /** 考核题目详细 */
    @POST("getExamItemInfo.json")
    Observable<GetExamItemInfoBean> getExamItemInfo(@Body GetExamItemInfoEntity entity);

    /** 考核提交统计 */
    @POST("listOfExamStatus.json")
    Observable<ListOfExamStatusBean> listOfExamStatus(@Body ListOfExamStatusEntity entity);

    /** 班级成员课程学习统计 */
    @POST("getClassMemberStudyList.json")
    Observable<ListOfClassMemberTeachingStudyBean> getClassMemberStudyList(@Body ListOfClassMemberTeachingStudyEntity entity);

    /** 成员未完成的课时 */
    @POST("listOfMemberUnfinishedTeaching.json")
    Observable<ListOfMemberUnfinishedTeachingBean> listOfMemberUnfinishedTeaching(@Body ListOfMemberUnfinishedTeachingEntity entity);

    /** 班级板报动态统计 */
    @POST("listOfClassBbs.json")
    Observable<ListOfClassBbsWrapBean> listOfClassBbs(@Body ListOfClassBbsEntity entity);

    /** 班级成员资源下载统计 */
    @POST("listOfClassMemberDownload.json")
    Observable<ListOfClassMemberDownloadBean> listOfClassMemberDownload(@Body ListOfClassMemberDownloadEntity entity);

    /** 成员资源下载详细 */
    @POST("getClassMemberDownloadInfo.json")
    Observable<GetClassMemberDownloadInfoBean> getClassMemberDownloadInfo(@Body GetClassMemberDownloadInfoEntity entity);

    /** 班级成员登录日志统计 */
    @POST("listOfClassMemberLoginRecord.json")
    Observable<ListOfClassMemberLoginRecordBean> listOfClassMemberLoginRecord(@Body ListOfClassMemberLoginRecordEntity entity);

    /** 成员某年某月的登录日志 */
    @POST("listOfLoginRecord.json")
    Observable<ListOfLoginRecordBean> listOfLoginRecord(@Body ListOfLoginRecordEntity entity);

    /** 可导出的周与默认收件人 */
    @POST("getParamForStats.json")
    Observable<GetParamForStatsBean> getParamForStats(@Query("classId") String classId, @Query("year") String year);

    /** 发送周统计邮件 */
    @POST("sendWeekStats.json")
    Observable<BaseResponseBody> sendWeekStats(@Body SendWeekStatsEntity entity);
}
