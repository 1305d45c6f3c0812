/*
 * Request body for listUnfinishedGatherAndTeachingRefByClassId. It carries only the class id.
 */
package com.fenvonia.modulecourse.entity;

/**
 * <p>Description: 班级未学完课包的参数</p>
 */
public class ListUnfinishedGatherAndTeachingRefByClassIdEntity {

    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
