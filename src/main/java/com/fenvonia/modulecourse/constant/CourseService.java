package com.fenvonia.modulecourse.constant;

import com.fenvonia.modulecourse.bean.ListClassForLearningBean;
import com.fenvonia.modulecourse.entity.ListClassForLearningEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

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
}
