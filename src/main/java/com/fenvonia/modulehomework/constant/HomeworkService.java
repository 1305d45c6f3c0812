package com.fenvonia.modulehomework.constant;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulebbs.bean.UploadFileLocalBean;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.ExamInfoV2Bean;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.ExamInfoV2Entity;
import com.fenvonia.modulehomework.entity.GetExamV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemResultV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemV2Entity;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.entity.SelectMyHomeworkDetailEntity;
import com.fenvonia.modulehomework.entity.SelectSingleHomeworkItemEntity;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * <p>Description: 作业模块使用的网络请求方法</p>
 */
public interface HomeworkService {
    /**
     * 考试统计：全部、可答题、已完成的数量
     *
     * @return ExamInfoV2Bean
     */
    @POST("getExamInfoV2.json")
    Observable<ExamInfoV2Bean> getExamInfo(@Body ExamInfoV2Entity entity);

    /**
     * 考试及作业列表（分页）
     *
     * @return ListExamV2Bean
     */
    @POST("listExamV2.json")
    Observable<ListExamV2Bean> getExamList(@Body ListExamV2Entity entity);

    /**
     * 考试详情
     *
     * @return GetExamV2Bean
     */
    @POST("getExamV2.json")
    Observable<GetExamV2Bean> getExamV2(@Body GetExamV2Entity entity);

    /**
     * 考试结果
     *
     * @return ListExamItemResultV2Bean
     */
    @POST("listExamItemResultV2.json")
    Observable<ListExamItemResultV2Bean> listExamItemResultV2(@Body ListExamItemResultV2Entity entity);

    /**
     * 考试题目
     *
     * @return ListExamItemV2Bean
     */
    @POST("listExamItemV2.json")
    Observable<ListExamItemV2Bean> listExamItemV2(@Body ListExamItemV2Entity entity);

    /**
     * 保存考试一题的答案
     */
    @POST("answerExamItemV2.json")
    Observable<BaseResponseBody> answerExamItemV2(@Body AnswerExamItemV2Entity entity);

    /**
     * 交卷
     */
    @POST("submitExamItemV2.json")
    Observable<BaseResponseBody> submitExam(@Body SubmitExamItemV2Entity entity);

    /**
     * 作业详情
     */
    @POST("selectMyHomeworkDetail.json")
    Observable<SelectMyHomeworkDetailBean> selectMyHomeworkDetail(@Body SelectMyHomeworkDetailEntity entity);

    /**
     * 作业的题目列表
     */
    @POST("selectSingleHomeworkItem.json")
    Observable<SelectSingleHomeworkItemBean> selectSingleHomeworkItem(@Body SelectSingleHomeworkItemEntity entity);

    /**
     * 已批阅作业的题目列表（各题对错）
     */
    @POST("selectSingleHomeworkItemFinished.json")
    Observable<SelectSingleHomeworkItemFinishedBean> selectFinishedHomeworkItems(@Body SelectSingleHomeworkItemEntity entity);

    /**
     * 提交作业
     */
    @POST("submitHomeworkItem.json")
    Observable<SubmitHomeworkItemBean> submitHomeworkItem(@Body SubmitHomeworkItemEntity entity);

    /**
     * 作业列表（一个班的，或按状态；分页）
     */
    @POST("listHomework.json")
    Observable<ListHomeworkBean> listHomework(@Body ListHomeworkEntity entity);

    /**
     * 作业的一题
     */
    @POST("selectItemPoolDetailByHomeworkId.json")
    Observable<SelectItemPoolDetailByHomeworkIdBean> selectItemPoolDetailByHomeworkId(@Body SelectItemPoolDetailByHomeworkIdEntity entity);

    /**
     * 保存作业一题的答案
     */
    @POST("answerHomeworkItemV2.json")
    Observable<AnswerHomeworkItemV2Bean> answerHomeworkItemV2(@Body AnswerHomeworkItemV2Entity entity);

    /**
     * 文件上传（作业的图片答案）
     */
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> uploadFile(@Body MultipartBody multipartBody);
}
