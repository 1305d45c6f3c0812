/*
 * Carries one class id as a request parameter, filled only through its setter.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 班级课程包列表的参数</p>
 */
public class ListOfClassTeachingEntity {

    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
