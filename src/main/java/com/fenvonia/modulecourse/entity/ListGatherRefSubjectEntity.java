/*
 * Request body for listGatherRefSubject. It carries only the class id.
 */
package com.fenvonia.modulecourse.entity;

/**
 * <p>Description: 班级课包学科的参数</p>
 */
public class ListGatherRefSubjectEntity {

    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
