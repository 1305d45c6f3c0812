/*
 * Request body for getTeachingRefAllItemLearningInfo, which fetches the answer results of every
 * question under one learning record.
 */
package com.fenvonia.modulecourse.entity;

/**
 * <p>Description: 课件全部题目作答结果的参数</p>
 */
public class GetTeachingRefAllItemLearningInfoEntity {

    private String teachingRefLearningId;

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
