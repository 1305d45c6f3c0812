package com.fenvonia.modulehomework.constant;

import com.fenvonia.modulehomework.bean.ExamInfoV2Bean;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.entity.ExamInfoV2Entity;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;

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
}
