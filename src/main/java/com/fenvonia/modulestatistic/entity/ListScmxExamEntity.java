/*
 * Carries one class id as a request parameter, filled only through its setter.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 班级考核列表的参数</p>
 */
public class ListScmxExamEntity {

    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
