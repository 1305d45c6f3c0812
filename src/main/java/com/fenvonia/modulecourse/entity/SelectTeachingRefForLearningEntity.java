/*
 * Request body for selectTeachingRefForLearning. It names the one courseware to load.
 */
package com.fenvonia.modulecourse.entity;

/**
 * <p>Description: 课件学习内容的参数</p>
 */
public class SelectTeachingRefForLearningEntity {

    private String teachingRefId;

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }
}
