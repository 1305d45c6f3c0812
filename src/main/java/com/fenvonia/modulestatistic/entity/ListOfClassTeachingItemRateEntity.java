/*
 * Request parameters pairing a class id with a teaching gather id, each filled through its own
 * setter.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 课程包题目错题率的参数</p>
 */
public class ListOfClassTeachingItemRateEntity {

    private String classId;
    private String teachingGatherId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTeachingGatherId(String teachingGatherId) {
        this.teachingGatherId = teachingGatherId;
    }
}
